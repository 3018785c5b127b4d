/*
 * Closes the private chat view first, then finishes the activity when invoked as a callback.
 */
package com.draralor.android.ui.chat

class CloseChatAndFinishAction(private val act: CompChatRoomAct) : Function0<Unit> {
    override operator fun invoke() {
        act.binding.privateChatView.close()
        act.finish()
    }
}
