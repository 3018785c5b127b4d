/*
 * Sends the typed chat text when it is not blank, after closing the private chat view, and
 * attaches JSON extra data built from the cached levelImage.
 */
package com.draralor.android.ui.chat

import com.draralor.android.CacheManager
import com.draralor.android.ui.chat.resp.MsgExtraBean

class InputSendClick(private val inlineAct: CompChatRoomAct, private val act: CompChatRoomAct) : () -> Unit {
    override fun invoke() {
        inlineAct.binding.privateChatView.close()
        val trim = act.binding.edInput.text.toString()
        if (trim.isNotEmpty()) {
            // only send when the input is not blank
            if (trim.trim().isNotEmpty()) {
                val cacheManager = CacheManager.getInstance()
                val title = cacheManager.levelImage
                val textInfo = MsgExtraBean("聊天内容",title)
                val toJsonStr = textInfo.toJsonStr()
                // The untrimmed text is sent, so "  hi " keeps its spaces; input such as "   "
                // trims to empty and is neither sent nor cleared.
                act.exclusiveHelper.sendTextMessage(trim, toJsonStr)
                act.binding.edInput.setText("")
            }
        }
    }
}
