/*
 * Closes the private chat view, then opens addTimeDialog with the "roomTime" key.
 */
package com.draralor.android.ui.chat

class RoomTimeAddAction(private val act: CompChatRoomAct) : Function0<Unit> {
    override operator fun invoke() {
        act.binding.privateChatView.close()
        act.addTimeDialog.show("roomTime")
    }
}
