package com.draralor.android.ui.chat.resp

/**
 * The chat server's reply to room/create: the id of the new live (RTC) room.
 */
data class CreateRoomResp(
    val roomId: String
)
