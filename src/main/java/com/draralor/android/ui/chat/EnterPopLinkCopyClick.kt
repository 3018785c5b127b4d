/*
 * When clicked, passes the link binder's activity and b value to CompChatRoomAct.copyClipboardOf.
 */
package com.draralor.android.ui.chat

class EnterPopLinkCopyClick(val outer: EnterPopLinkBinder) : () -> Unit {
    override fun invoke() {
        CompChatRoomAct.copyClipboardOf(outer.act, outer.b)
    }

}
