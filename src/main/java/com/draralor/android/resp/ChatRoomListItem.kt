/*
 * Immutable chat room list entry: id, room_id, game_id and zc_uid are strings, while
 * room_user_count and is_follow are Ints.
 */
package com.draralor.android.resp

data class ChatRoomListItem(
    val add_time: String,
    val chat_img: String,
    val game_img: String,
    val game_id: String,
    val id: String,
    val label: String,
    val live_room_id: String,
    val name: String,
    val nickname: String,
    val introduce: String,
    val welcome_message: String,
    val room_id: String,
    val room_user_count: Int,
    val is_follow: Int,
    val zc_uid: String,
)
