/*
 * Appends a sent TextMessage to helper.chatAdapter and passes a trailing callback that
 * smooth-scrolls the recycler view through SentMessageScrollAction.
 */
package com.draralor.android.ui.chat

import com.draralor.android.ui.adapter.ChatTextMessageAdapter
import io.rong.message.TextMessage

class SentMessageAppendAction(
    val helper: ChatRoomExclusiveHelper
) : (TextMessage) -> Unit {
    override fun invoke(it: TextMessage) {
        // The middle parameter keeps its default value
        helper.chatAdapter.addMessages(it) {
            SentMessageScrollAction(this).invoke()
        }
    }
}
