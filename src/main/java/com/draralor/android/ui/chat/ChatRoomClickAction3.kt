package com.draralor.android.ui.chat

import com.draralor.android.databinding.ActChatRoomBinding

/**
 * 先收起私聊面板，再交给 micServiceVm 处理。
 */
internal class ChatRoomClickAction3
    constructor(
        private val activity: ChatRoomActivity
    ) : () -> Unit {
    override operator fun invoke() {
        (activity.binding as ActChatRoomBinding).privateChatView.close()
        // Passes the shared ChatRoomActivityInitButtonAction5Lambda1 object, not a new instance per click.
        activity.micServiceVm.micApply(activity.liveRoomId, ChatRoomActivityInitButtonAction5Lambda1)
    }
}
