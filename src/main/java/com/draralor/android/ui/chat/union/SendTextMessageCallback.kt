/*
 * Hands a sent TextMessage to the chat adapter, along with a callback that smooth-scrolls the chat
 * list to the adapter's item count, its end.
 */
package com.draralor.android.ui.chat.union

import io.rong.message.TextMessage

class SendTextMessageCallback(
    private val activity: ChatUnionActivity
) : (TextMessage) -> Unit {
    override fun invoke(it: TextMessage) {
        //在屏幕上显示聊天内容
        activity.chatAdapterOf.addMessages(it) {

            //滑动到最后一条消息
            activity.binding.rvChat.smoothScrollToPosition(activity.chatAdapterOf.itemCount)
        }
    }
}
