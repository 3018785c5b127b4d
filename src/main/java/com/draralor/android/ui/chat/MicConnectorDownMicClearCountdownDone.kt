/*
 * Completion callback that resets the helper to audience by posting
 * ResetAudienceWithCountdownRunnable to the activity's UI thread.
 */
package com.draralor.android.ui.chat

class MicConnectorDownMicClearCountdownDone(
    val outer: MicConnectorDownMicClearCountdownAction
) : () -> Unit {
    override fun invoke() {
        outer.helper.activity.runOnUiThread(ResetAudienceWithCountdownRunnable(this))
    }
}
