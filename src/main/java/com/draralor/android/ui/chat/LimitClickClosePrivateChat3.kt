/*
 * Closes the chat room's private chat view and then runs the given block; if the binding is not an
 * ActChatRoomBinding, the cast throws and block never runs.
 */
package com.draralor.android.ui.chat

import com.draralor.android.databinding.ActChatRoomBinding

class LimitClickClosePrivateChat3(
    private val activity: ChatRoomActivity,
    private val block: () -> Unit
) : () -> Unit {
    override fun invoke() {
        (activity.binding as ActChatRoomBinding).privateChatView.close() // 关闭私聊
        block()
    }
}
