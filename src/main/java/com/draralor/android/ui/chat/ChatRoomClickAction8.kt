package com.draralor.android.ui.chat

import com.draralor.android.databinding.ActChatRoomBinding

/**
 * 先收起私聊面板，再交给 chatRoomHelper 处理。
 */
internal class ChatRoomClickAction8
    constructor(
        private val activity: ChatRoomActivity
    ) : () -> Unit {
    override operator fun invoke() {
        (activity.binding as ActChatRoomBinding).privateChatView.close()
        // Calls start on every click, after the private chat panel closes.
        activity.chatRoomHelper.start()
    }
}
