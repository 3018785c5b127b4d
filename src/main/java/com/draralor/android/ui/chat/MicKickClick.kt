/*
 * Closes the private chat view and shows a confirmation dialog. Only confirming runs a
 * MicKickRequest, which holds this click so it can reach the member and adapter.
 */
package com.draralor.android.ui.chat

import com.draralor.android.ui.chat.resp.MemberBean
import com.draralor.android.ui.dialog.SimpleTextDialog

class MicKickClick(val inlineAct: CompChatRoomAct, val adapter: MicApplyAdapter, val member: MemberBean) : () -> Unit {
    override fun invoke() {
        inlineAct.binding.privateChatView.close()
        SimpleTextDialog(adapter.act).show(
            "提示",
            "确定要把TA踢下麦序吗？",
            onConfirm = MicKickRequest(this)
        )
    }
}
