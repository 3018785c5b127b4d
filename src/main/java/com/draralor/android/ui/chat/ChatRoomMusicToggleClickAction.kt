/*
 * A no-argument click handler: it closes the private chat view, then calls toggleMusicOn on the
 * activity's chatRoomHelper; the binding cast fails for any other binding type.
 */
package com.draralor.android.ui.chat

import com.draralor.android.databinding.ActChatRoomBinding

/**
 * 话筒: 先收起私聊面板，再开关自己的麦 (chatRoomHelper.toggleMusicOn)。
 */
internal class ChatRoomMusicToggleClickAction
    constructor(
        private val activity: ChatRoomActivity
    ) : () -> Unit {
    override operator fun invoke() {
        (activity.binding as ActChatRoomBinding).privateChatView.close()
        activity.chatRoomHelper.toggleMusicOn()
    }
}
