/*
 * Asks chatServiceVM to take the host off mic for the helper's room; HostDownMicDone then clears
 * onMic.
 */
package com.draralor.android.ui.chat

class HostDownMicAction(
    val helper: ChatRoomExclusiveHelper
) : () -> Unit {
    override fun invoke() {
        helper.chatServiceVM.hostDownMic(
            helper.liveRoomId,
            HostDownMicDone(this)
        )
    }
}
