/*
 * Closes the private chat view, then calls audienceCancelApply through the adapter's activity.
 */
package com.draralor.android.ui.chat

class MicInviteCancelClick(private val inlineAct: CompChatRoomAct, private val adapter: MicApplyAdapter) : () -> Unit {
    override fun invoke() {
        inlineAct.binding.privateChatView.close()
        adapter.act.exclusiveHelper.audienceCancelApply()
    }
}
