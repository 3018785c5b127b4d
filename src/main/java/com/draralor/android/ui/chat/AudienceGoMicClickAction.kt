/*
 * Closes the tip dialog, then asks RoomManager to put the audience member on mic, handing it an
 * AudienceGoMicUiAction that wraps this action.
 */
package com.draralor.android.ui.chat

class AudienceGoMicClickAction(
    val helper: ChatRoomExclusiveHelper, val owner: MicDownStateCallback
) : () -> Unit {
    override fun invoke() {
        helper.tipDialog.dismiss()
        // Passing this action along lets the later steps reach its helper and owner.roomId.
        RoomManager.audienceGoMic(owner.roomId, AudienceGoMicUiAction(this))
    }
}
