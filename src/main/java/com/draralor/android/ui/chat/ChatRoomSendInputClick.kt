/*
 * Sends the typed chat text with a JSON extra holding the user's level image, then clears the
 * field.
 */
package com.draralor.android.ui.chat

import app.prefs.AppSettings
import com.draralor.android.ui.chat.resp.MsgExtraBean

class ChatRoomSendInputClick(private val inlineActivity: ChatRoomActivity, private val activity: ChatRoomActivity) : () -> Unit {
    override fun invoke() {
        inlineActivity.binding.privateChatView.close()
        val text = activity.binding.edInput.text
        // The private chat is closed even when this early return fires on null or empty text.
        if (text == null || text.isEmpty()) return
        // Only send input that is not just whitespace
        if (text.isNotEmpty()&&text.trim().isNotEmpty()) {
            // The untrimmed text is sent, so "  hi " goes out with its spaces.
            activity.sendTextMessage(text.toString(),MsgExtraBean("聊天内容",AppSettings.getInstance().levelImage).toJsonStr())

            // Cleared only after a send, so whitespace-only input stays in the field.
            activity.binding.edInput.setText("")
        }
    }
}
