/*
 * Runs on the UI thread and calls hostGoMic for the owner's room.
 */
package com.draralor.android.ui.chat

class AudienceGoMicUiRunnable(
    private val action: AudienceGoMicUiAction
) : Runnable {
    override fun run() {
        action.click.helper.chatServiceVM.hostGoMic(action.click.owner.roomId, {
            // onMic is set to true only from inside hostGoMic's callback.
            action.click.helper.onMic.set(true)
        })
    }

}
