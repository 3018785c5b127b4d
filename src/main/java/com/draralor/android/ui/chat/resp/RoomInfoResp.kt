package com.draralor.android.ui.chat.resp

/**
 * A live room on the chat server (room/{roomId}).
 */
data class RoomInfoResp(
    val roomName: String
)
