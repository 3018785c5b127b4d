/*
 * Handles the notice confirm button: once the read flag is true it closes the notice and asks
 * chatServiceVM to create a room, with RoomCreatedCallback continuing the flow; otherwise it only
 * shows a toast.
 */
package com.draralor.android.ui.dialog

import com.draralor.android.resp.toast
import kotlin.jvm.internal.Ref

class ReadConfirmAction(val owner: NeedKnowDialog, private val alRead: Ref.BooleanRef) : (() -> Unit) {

    override fun invoke() {
        if (alRead.element) {
            owner.dismiss()
            owner.picker.chatServiceVM.createRoom(owner.userId, "", owner.picker.draralorRoomId, 1, RoomCreatedCallback(this))
        } else {
            toast("请阅读须知，并勾选已阅读")
        }
    }
}
