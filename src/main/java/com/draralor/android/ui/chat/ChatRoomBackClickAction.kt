/*
 * Back action: closes the private chat panel first, then finishes the chat room activity.
 */
package com.draralor.android.ui.chat

import com.draralor.android.databinding.ActChatRoomBinding

/**
 * 先收起私聊面板，再关闭页面。
 */
internal class ChatRoomBackClickAction
    constructor(
        private val activity: ChatRoomActivity
    ) : () -> Unit {
    override operator fun invoke() {
        (activity.binding as ActChatRoomBinding).privateChatView.close()
        activity.finish()
    }
}
