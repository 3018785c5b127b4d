package com.draralor.android.ui.chat.resp

/**
 * The chat server's room/list: the live rooms.
 */
class RoomListResp : ArrayList<RoomInfoResp>()
