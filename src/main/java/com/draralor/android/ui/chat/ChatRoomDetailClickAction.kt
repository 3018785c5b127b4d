/*
 * A no-argument click handler: it closes the private chat view, then starts ChatRoomDetailAct with
 * the activity's roomInfo, draralorRoomId and hostId, read at click time.
 */
package com.draralor.android.ui.chat

import com.draralor.android.databinding.ActChatRoomBinding
import com.draralor.android.ui.chat.union.ChatRoomDetailAct

/**
 * 先收起私聊面板，再打开房间信息。
 */
internal class ChatRoomDetailClickAction
    constructor(
        private val activity: ChatRoomActivity
    ) : () -> Unit {
    override operator fun invoke() {
        (activity.binding as ActChatRoomBinding).privateChatView.close()
        ChatRoomDetailAct.start(activity, activity.roomInfo, activity.draralorRoomId, activity.hostId)
    }
}
