/*
 * Closes the private chat panel, hides the new-message tip, then reopens private chat with
 * micServiceVm and chatVm.
 */
package com.draralor.android.ui.chat

import android.view.View
import com.draralor.android.databinding.ActChatRoomBinding

/**
 * 先收起私聊面板，隐藏新私聊消息提示，再打开私聊。
 */
internal class ChatRoomOpenPrivateChatClickAction
    constructor(
        private val activity: ChatRoomActivity
    ) : () -> Unit {
    override operator fun invoke() {
        (activity.binding as ActChatRoomBinding).privateChatView.close()
        val reddotLayout = (activity.binding as ActChatRoomBinding).privateChatNewMsgTip
        // GONE hides the tip and also frees its layout space.
        reddotLayout.visibility = View.GONE
        (activity.binding as ActChatRoomBinding).privateChatView.openPrivateChat(
            activity.micServiceVm,
            activity.chatVm
        )
    }
}
