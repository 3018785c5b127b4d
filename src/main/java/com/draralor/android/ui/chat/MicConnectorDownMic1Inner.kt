package com.draralor.android.ui.chat

/**
 * Posts the reset to the UI thread, so role and flags change there whichever thread calls back.
 */
class MicConnectorDownMic1Inner(
    val outer: MicConnectorDownMic1
) : () -> Unit {
    override fun invoke() {
        outer.helper.activity.runOnUiThread(ResetAudienceRunnable(this))
    }
}
