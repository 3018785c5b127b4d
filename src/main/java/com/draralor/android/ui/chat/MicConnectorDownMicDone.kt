/*
 * Completion callback that hands the audience reset to the activity's UI thread through
 * ResetAudienceRunnable.
 */
package com.draralor.android.ui.chat

class MicConnectorDownMicDone(
    val outer: MicConnectorDownMicAction
) : () -> Unit {
    override fun invoke() {
        outer.helper.activity.runOnUiThread(ResetAudienceRunnable(this))
    }
}
