/*
 * Runs on the UI thread and calls hostDownMic for the owner's room.
 */
package com.draralor.android.ui.chat

class MicDownUiRunnable(
    private val action: MicDownUiAction
) : Runnable {
    override fun run() {
        action.click.helper.chatServiceVM.hostDownMic(action.click.owner.roomId) {
            // onMic is cleared only from inside hostDownMic's callback.
            action.click.helper.onMic.set(false)
        }
    }
}
