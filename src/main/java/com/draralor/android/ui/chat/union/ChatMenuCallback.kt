/*
 * Mic connector callback whose success and failure handlers both do nothing.
 */
package com.draralor.android.ui.chat.union

import app.chat.mic.MicConnectorHelper

internal class ChatMenuCallback() : MicConnectorHelper.Callback {
    override fun onFailure() {
    }

    override fun onSuccess() {
    }
}
