/*
 * Closes the private chat layout, then sends the input field's text through
 * activity.sendTextMessage. The message carries a JSON extra serialized from a MsgExtraBean that
 * holds a fixed label and the cached level image, and the field is cleared once the message is
 * sent.
 */
package com.draralor.android.ui.chat.union

import com.draralor.android.CacheManager
import com.draralor.android.ui.chat.resp.MsgExtraBean
import com.draralor.android.ui.chat.toJsonStr

class ChatUnionSendInputClick(
    private val inlineActivity: ChatUnionActivity,
    private val activity: ChatUnionActivity,
) : () -> Unit {

    override fun invoke() {
        inlineActivity.binding.privateChatLayout.close()


        val edContent = activity.binding.edInput
        val content = edContent.text

        // Blank input such as "   " trims to empty and returns early, so nothing is sent and the
        // field keeps its text.
        if (content == null || content.isEmpty() || content.trim().isEmpty()
            || content.trim().length <= 0) {
            return
        }

        //发送消息
        val cacheManager = CacheManager.getInstance()

        activity.sendTextMessage(content.toString(),
            MsgExtraBean("聊天内容", cacheManager.levelImage).toJsonStr()
        )

        activity.binding.edInput.setText("")
    }
}
