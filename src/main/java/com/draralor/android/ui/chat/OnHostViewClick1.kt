package com.draralor.android.ui.chat

/**
 * Requests the host on mic. onMic changes only in the completion callback.
 */
class OnHostViewClick1(
    val helper: ChatRoomExclusiveHelper
) : () -> Unit {
    override fun invoke() {
        helper.chatServiceVM.hostGoMic(
            helper.liveRoomId,
            OnHostViewClick1Inner(this)
        )
    }
}
