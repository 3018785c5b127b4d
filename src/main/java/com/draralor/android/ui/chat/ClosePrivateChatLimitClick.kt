/*
 * Click action that closes the private chat view on the chat room's binding, then runs the
 * supplied callback.
 */
package com.draralor.android.ui.chat

import com.draralor.android.databinding.ActCompChatroom2Binding

class ClosePrivateChatLimitClick(
    val act: CompChatRoomAct,
    val block: () -> Unit
) : () -> Unit {
    override fun invoke() {
        (act.binding as ActCompChatroom2Binding).privateChatView.close()
        block()
    }
}
