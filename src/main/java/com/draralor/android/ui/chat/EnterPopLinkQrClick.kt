/*
 * When clicked, passes the link binder's activity and c value to CompChatRoomAct.showQrDialogOf.
 */
package com.draralor.android.ui.chat

class EnterPopLinkQrClick(val outer: EnterPopLinkBinder) : () -> Unit {
    override fun invoke() {
        CompChatRoomAct.showQrDialogOf(outer.act, outer.c)
    }

}
