package com.draralor.android.ui.chat

class EnterPopQrClickOne(val outer: EnterPopBinderOne) : () -> Unit {
    override fun invoke() {
        // Shows the QR dialog for b, the string this binder was built with.
        CompChatRoomAct.showQrDialogOf(outer.act, outer.b)
    }

}
