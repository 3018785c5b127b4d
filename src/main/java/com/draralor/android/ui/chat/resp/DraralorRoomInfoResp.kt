/*
 * Plain holder for room details: name, images, introduce text, welcome message, follow flag and
 * several ids.
 */
package com.draralor.android.ui.chat.resp

data class DraralorRoomInfoResp(
    val add_time: Int,
    val chat_img: String,
    val bg_img:String,
    val game_id: Int,
    val id: Int,
    val introduce: String,
    val is_follow: Int,
    val label: String,
    val live_room_id: String,
    val name: String,
    val room_id: Int,
    val welcome_message: String,
    val zc_uid: Int
)
