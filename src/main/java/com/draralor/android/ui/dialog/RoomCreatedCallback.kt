/*
 * Continues once the chat service has created a room. It registers the new roomId through the
 * picker dialog's createRoom with the values held by the NeedKnowDialog, then asks for a
 * competition refresh, reports success, closes the dialogs and opens the chat room.
 */
package com.draralor.android.ui.dialog

import com.draralor.android.ui.chat.GameType
import com.draralor.android.ui.chat.RoomManager
import com.draralor.android.ui.chat.resp.CreateRoomResp

class RoomCreatedCallback(private val owner: ReadConfirmAction): ((CreateRoomResp) -> Unit) {
    override fun invoke(it: CreateRoomResp) {
        // owner.owner is the NeedKnowDialog, and owner.owner.picker is the CreateRoomClick behind
        // it.
        owner.owner.picker.dialog.createRoom(owner.owner.userId
            , owner.owner.picker.draralorRoomId
            , owner.owner.roomTitle, owner.owner.typeName, owner.owner.choice.element, it.roomId) { createResp ->
            owner.owner.picker.chatServiceVM.notifyRefreshComp(it.roomId)
            owner.owner.picker.success()
            owner.owner.dismiss()
            owner.owner.picker.dialog.dismiss()
            owner.owner.picker.dialog.compListDialog.dismiss()
            // The game type passed here is always WZ_1V1, whatever the user picked.
            RoomManager.toCompChatRoomAct(
                owner.owner.picker.dialog.activity, owner.owner.picker.chatVM,
                owner.owner.picker.chatServiceVM, it.roomId, owner.owner.picker.draralorRoomId,
                owner.owner.picker.hostId, GameType.WZ_1V1, owner.owner.gameName,
                owner.owner.zoneName, createResp.game_ewm ?: "", owner.owner.roomTitle)
        }
    }
}
