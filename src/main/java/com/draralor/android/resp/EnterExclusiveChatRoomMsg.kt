/*
 * Groups twenty read-only fields about an exclusive chat room into one data class, with generated
 * equality, hashing and copy.
 */
package com.draralor.android.resp

/**
 * Only people_number, game_ewm_link, game_ewm, reward_str and server_name accept null; every other
 * field is required.
 */
data class EnterExclusiveChatRoomMsg(
    val bs_id: Int,
    val exclusive_room_id: String,
    val game_name: String,
    val home_id: Int,
    val zc_uid: Int,
    val mp_id: String,
    val mp_img: String,
    val name: String,
    val num: Int,
    val people_number: String?,
    val game_time: Long,
    val join_time: Long,
    val game_ewm_link: String?,
    val game_ewm: String?,
    val popup_str: String,
    val qufu: String,
    val reward_str: String?,
    val server_name: String?,
    val jl_type: Int,
    val token: String
)
