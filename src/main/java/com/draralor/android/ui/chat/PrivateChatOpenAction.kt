/*
 * Closes the private chat view and hides the new-message tip. It then opens the private chat with
 * the activity's sealMicServiceVm and chatVm.
 */
package com.draralor.android.ui.chat

import android.view.View

class PrivateChatOpenAction(private val act: CompChatRoomAct) : Function0<Unit> {
    override operator fun invoke() {
        val binding = act.binding
        binding.privateChatView.close()
        binding.privateChatNewMsgTip.setVisibility(View.GONE)
        binding.privateChatView.openPrivateChat(act.sealMicServiceVm, act.chatVm)
    }
}
