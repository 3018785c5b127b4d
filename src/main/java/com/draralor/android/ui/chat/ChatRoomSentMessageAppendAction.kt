/*
 * Adds a sent text message to the chat adapter, then scrolls the chat list once the adapter
 * reports the add.
 */
package com.draralor.android.ui.chat

import io.rong.message.TextMessage

class ChatRoomSentMessageAppendAction(private val activity: ChatRoomActivity) : (TextMessage) -> Unit {
    override fun invoke(it: TextMessage) {
        activity.chatTextMessageAdapter.addMessages(it) {
            // Runs as the adapter's callback, so the scroll target uses the count after the add.
            activity.binding.rvChat.smoothScrollToPosition(activity.chatTextMessageAdapter.getItemCount())
        }
    }
}
