/*
 * Closes the private chat panel, hides the red dot, then opens onlineMicApplyMuteDialog in mode 1.
 */
package com.draralor.android.ui.chat

import android.view.View
import com.draralor.android.databinding.ActChatRoomBinding

/**
 * 先收起私聊面板，隐藏红点，再打开申请列表。
 */
internal class ChatRoomMicApplyModeClickAction
    constructor(
        private val activity: ChatRoomActivity
    ) : () -> Unit {
    override operator fun invoke() {
        (activity.binding as ActChatRoomBinding).privateChatView.close()
        val realLayout = (activity.binding as ActChatRoomBinding).redDot
        // INVISIBLE hides the dot but keeps its layout space.
        realLayout.visibility = View.INVISIBLE
        activity.onlineMicApplyMuteDialog.showMode(1)
    }
}
