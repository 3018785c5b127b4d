/*
 * Continues creation once the room exists. It takes roomId from the CreateRoomResp and passes it,
 * together with the name, link, password and the time held in the shared Ref, to
 * dialog.createRoom.
 */
package com.draralor.android.ui.dialog

import com.draralor.android.ui.chat.resp.CreateRoomResp

import kotlin.jvm.internal.Ref

/**
 * 房间创建成功后创建比赛，比赛创建成功后关闭弹窗并回调
 */
class OnRoomCreated(
    val roomName: String,
    val gameEwmLink: String,
    val gameTime: Ref.ObjectRef<String>,
    val roomPsw: String,
    val owner: CreateRoomClick,
) : (CreateRoomResp) -> Unit {

    override fun invoke(it: CreateRoomResp) {
        val targetDialog = owner.dialog
        val targetRoomName = roomName
        val draralorRoomId = owner.draralorRoomId
        val targetGameEwmlink = gameEwmLink
        val targetGameTime = gameTime.element
        val targetRoomPsw = roomPsw
        val sealRoomId = it.roomId
        targetDialog.createRoom(
            targetRoomName,
            draralorRoomId, targetGameEwmlink,
            targetRoomPsw, targetGameTime,
            sealRoomId,
        ) {
            // The dialog is dismissed before owner.success runs, and only after createRoom reports
            // success through its callback.
            targetDialog.dismiss()
            owner.success()
        }

    }
}
