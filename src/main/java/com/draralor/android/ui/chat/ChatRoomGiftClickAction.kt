package com.draralor.android.ui.chat

import com.draralor.android.databinding.ActChatRoomBinding

/**
 * 先收起私聊面板，再显示 chatRoomHelper 提供的弹窗。
 */
internal class ChatRoomGiftClickAction
    constructor(
        private val activity: ChatRoomActivity
    ) : () -> Unit {
    override operator fun invoke() {
        (activity.binding as ActChatRoomBinding).privateChatView.close()
        // The helper builds the gift dialog once and reuses it.
        activity.chatRoomHelper.giftDialog.show()
    }
}
