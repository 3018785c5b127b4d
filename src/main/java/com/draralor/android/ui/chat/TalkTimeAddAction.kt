/*
 * Closes the private chat view, then opens addTimeDialog with the "talkTime" key.
 */
package com.draralor.android.ui.chat

class TalkTimeAddAction(private val act: CompChatRoomAct) : Function0<Unit> {
    override operator fun invoke() {
        act.binding.privateChatView.close()
        act.addTimeDialog.show("talkTime")
    }
}
