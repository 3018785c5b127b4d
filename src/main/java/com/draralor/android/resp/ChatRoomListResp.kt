/*
 * Wraps the ChatRoomListItem entries; data class equality compares that list element by element.
 */
package com.draralor.android.resp

data class ChatRoomListResp(
    val list: List<ChatRoomListItem>,
)
