/*
 * Closes the tip dialog, stops the audio mixer when needed, and then asks RoomManager to take the
 * user off the mic.
 */
package com.draralor.android.ui.chat

import app.chat.net.RtcRoomManager

class MicDownClickAction(
    val helper: ChatRoomExclusiveHelper, val owner: MicDownStateCallback
) : () -> Unit {
    override fun invoke() {
        helper.tipDialog.dismiss()
        // The mixer is stopped only when a current song exists and isReady() is true.
        if (currentSong != null && isReady()) {
            RtcRoomManager.stopAudioMixer()
        }
        RoomManager.micGoDown(owner.roomId, MicDownUiAction(this))
    }
}
