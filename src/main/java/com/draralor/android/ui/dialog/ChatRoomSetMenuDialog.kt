package com.draralor.android.ui.dialog

import android.content.Context
import com.draralor.android.net.ChatVM
import com.draralor.android.net.SealMicServiceVM

/**
 * The host's room settings menu, opened from the chat room's settings button: the options sheet
 * of ChatRoomOptionsDialog for this room (edit name, introduction and welcome message). A saved
 * edit runs onRoomChanged so the room screen reloads its info.
 */
class ChatRoomSetMenuDialog(
    context: Context,
    draralorRoomId: String,
    liveRoomId: String,
    hostId: String,
    chatVM: ChatVM,
    micServiceVM: SealMicServiceVM,
    onRoomChanged: () -> Unit,
    onTextSizeChange: (Int) -> Unit
) {
    private val options = ChatRoomOptionsDialog(context, draralorRoomId, chatVM, onRoomChanged)

    fun show() = options.show()
}
