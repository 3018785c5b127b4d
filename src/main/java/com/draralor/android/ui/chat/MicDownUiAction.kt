/*
 * Posts a MicDownUiRunnable on the helper's activity UI thread when invoked.
 */
package com.draralor.android.ui.chat

class MicDownUiAction(
    val click: MicDownClickAction
) : () -> Unit {
    override fun invoke() {
        click.helper.activity.runOnUiThread(MicDownUiRunnable(this))
    }
}
