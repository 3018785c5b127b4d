/*
 * Closes the activity's private chat view first, then runs the wrapped block.
 */
package com.draralor.android.ui.chat

class LimitClick5(private val act: CompChatRoomAct, private val block: () -> Unit) : () -> Unit {
    override fun invoke() {
        act.binding.privateChatView.close()
        block()
    }

}
