/*
 * Shuts the activity's private chat view first, then runs the wrapped click block.
 */
package com.draralor.android.ui.chat

class ChatRoomActivitySetLimitClick13(private val activity: ChatRoomActivity, private val block: () -> Unit) : () -> Unit {
    override fun invoke() {
        activity.binding.privateChatView.close()
        block.invoke()
    }
}
