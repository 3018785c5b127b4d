/*
 * Posts an AudienceGoMicUiRunnable on the helper's activity UI thread, so the follow-up step runs
 * there.
 */
package com.draralor.android.ui.chat

class AudienceGoMicUiAction(
    val click: AudienceGoMicClickAction
) : () -> Unit {
    override fun invoke() {
        click.helper.activity.runOnUiThread(AudienceGoMicUiRunnable(this))
    }

}
