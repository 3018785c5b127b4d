/*
 * Closes the private chat panel, then shows a settings dialog for this room. The dialog gets the
 * room, live room and host ids, both view models and two callbacks: one for room info changes and
 * one for chat text size changes.
 */
package com.draralor.android.ui.chat

import com.draralor.android.databinding.ActChatRoomBinding
import com.draralor.android.resp.log
import com.draralor.android.ui.dialog.ChatRoomSetMenuDialog

/**
 * 先收起私聊面板，再打开房间设置菜单。
 */
internal class ChatRoomSetMenuClickAction
    constructor(
        private val activity: ChatRoomActivity
    ) : () -> Unit {
    override operator fun invoke() {
        (activity.binding as ActChatRoomBinding).privateChatView.close()
        // A new dialog is built on each click, and nothing here keeps a reference to it.
        ChatRoomSetMenuDialog(
            activity,
            activity.draralorRoomId,
            activity.liveRoomId,
            activity.hostId,
            activity.chatVm,
            activity.micServiceVm,
            {
                // Reloads room info first, then tells the server the room info changed.
                activity.refreshRoomInfo()
                activity.micServiceVm.notifyRoomInfoChanged(activity.liveRoomId)
            },
            { textSize ->
                log("【onChatTextSizeChange】 textSize now = $textSize")
                // Every message row reads textSize from this shared adapter, so
                // notifyDataSetChanged rebinds all visible messages at the new size.
                with(activity.chatTextMessageAdapter) {
                    this.textSize = textSize
                    notifyDataSetChanged()
                }
            },
        ).show()
    }
}
