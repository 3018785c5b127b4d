/*
 * Closes the private chat panel, then asks chatVm.followChatRoom to change the follow state for
 * draralorRoomId.
 */
package com.draralor.android.ui.chat

import com.draralor.android.databinding.ActChatRoomBinding

/**
 * 先收起私聊面板，再切换关注状态并刷新关注图标。
 */
internal class ChatRoomFollowClickAction
    constructor(
        private val activity: ChatRoomActivity
    ) : () -> Unit {
    override operator fun invoke() {
        (activity.binding as ActChatRoomBinding).privateChatView.close()
        activity.chatVm.followChatRoom(activity.draralorRoomId, {
            // Flips followed locally and redraws the icon only when followChatRoom invokes this
            // callback.
            activity.followed = !activity.followed
            activity.updateFollowIcon()
        })
    }
}
