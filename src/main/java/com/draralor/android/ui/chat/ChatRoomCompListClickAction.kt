/*
 * A click handler called with no arguments: it closes the activity's private chat view, then shows
 * the activity's chatCompListDialog.
 */
package com.draralor.android.ui.chat

import com.draralor.android.databinding.ActChatRoomBinding

/**
 * 先收起私聊面板，再显示 compListDialog（它显示时刷新列表）。
 */
internal class ChatRoomCompListClickAction
    constructor(
        private val activity: ChatRoomActivity
    ) : () -> Unit {
    override operator fun invoke() {
        (activity.binding as ActChatRoomBinding).privateChatView.close()
        activity.chatCompListDialog.show()
    }
}
