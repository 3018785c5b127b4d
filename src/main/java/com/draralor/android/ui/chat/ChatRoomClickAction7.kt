package com.draralor.android.ui.chat

import com.draralor.android.databinding.ActChatRoomBinding

/**
 * 先收起私聊面板，再刷新并显示 compListDialog。
 */
internal class ChatRoomClickAction7
    constructor(
        private val activity: ChatRoomActivity
    ) : () -> Unit {
    override operator fun invoke() {
        (activity.binding as ActChatRoomBinding).privateChatView.close()
        // Refresh is requested on every click, not only on the first open.
        activity.chatCompListDialog.refreshList()
        activity.chatCompListDialog.show()
    }
}
