/*
 * When clicked, passes the QR binder's activity and b value to CompChatRoomAct.showQrDialogOf.
 */
package com.draralor.android.ui.chat

class EnterPopQrClick(val outer: EnterPopQrBinder) : () -> Unit {
    override fun invoke() {
        CompChatRoomAct.showQrDialogOf(outer.act, outer.b)
    }

}
