/*
 * Wraps a list of ChatRoomUserListItem entries; equality compares list contents in order.
 */
package com.draralor.android.resp

data class ChatRoomUserListResp(
    val list: List<ChatRoomUserListItem>
)
