/*
 * Flat data record for one room-list entry that nests a CreateUser; every property is read-only
 * except is_recommend, which can be reassigned in place after construction.
 */
package com.draralor.android.resp

/**
 * home_pwd and server_name are the only nullable properties, so every other field, including
 * create_user, must be non-null at construction.
 */
data class CompRoomListRespItem(
    val bm_time: Int,
    val bs_id: Int,
    val full_status: Int,
    val game_ewm_link: String,
    val game_id: Int,
    val game_name: String,
    val home_pwd: String?,
    val game_time: Int,
    val game_url_status: Int,
    val home_status: Int,
    val id: Int,
    val join_time: Int,
    val mp_id: String,
    val mp_img: String,
    val name: String,
    val people_number: String,
    val server_name: String?,
    var is_recommend: Int,
    val reward_str: String,
    val qufu: String,
    val sort: Int,
    val create_user: CreateUser,
    val is_bm: Int,
    val uid: Int
)
