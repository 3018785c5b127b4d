package com.draralor.android.ui.chat

// Closes the private chat before running the click action
class ChatRoomActivitySetLimitClick1(private val activity: ChatRoomActivity, private val block: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Closing comes first, so block always runs with the private chat closed.
        activity.binding.privateChatView.close()
        block.invoke()
    }
}
