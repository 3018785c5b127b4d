/*
 * Receives MicConnectorHelper connect and disconnect callbacks and ignores both.
 */
package com.draralor.android.ui.chat

import app.chat.mic.MicConnectorHelper

class MicEventListener : MicConnectorHelper.Callback {
    override fun onConnected() {

    }

    override fun onDisconnected() {

    }

}
