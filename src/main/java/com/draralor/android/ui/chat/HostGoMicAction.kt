/*
 * Invoking the action calls hostGoMic for the helper's live room, with a HostGoMicDone built on
 * this action.
 */
package com.draralor.android.ui.chat

/**
 * As a () -> Unit, it can be passed wherever a plain no-argument callback is taken.
 */
class HostGoMicAction(
    val helper: ChatRoomExclusiveHelper
) : () -> Unit {
    override fun invoke() {
        helper.chatServiceVM.hostGoMic(
            helper.liveRoomId,
            HostGoMicDone(this)
        )
    }
}
