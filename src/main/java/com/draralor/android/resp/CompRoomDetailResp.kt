/*
 * Holds one detail record as an immutable Kotlin data class, so equality, hashing, toString and
 * copy all come from its constructor properties, and it has no logic of its own. Properties typed
 * with ? may be null and need checking before use; the rest are non-null.
 */
package com.draralor.android.resp

/**
 * Time values come in mixed types: create_time is an Int, game_time_stamp and join_time_stamp are
 * Longs, and upload_time_stamp and the other time fields are Strings, so convert them before
 * comparing.
 */
data class CompRoomDetailResp(
    val account_default_type: Int,
    val account_id: String,
    val bm_time: String,
    val bs_id: Int,
    val create_time: Int,
    val delete_time: String,
    val game_ewm: String?,
    val game_ewm_link: String?,
    val game_id: Int,
    val game_jietu: String,
    val game_name: String,
    val game_rule: String,
    val game_time: String,
    val game_time_stamp: Long,
    val join_time_stamp: Long,
    val upload_time_stamp: String,
    val upload_time: String,
    val home_status: Int,
    val id: Int,
    val sign_up_type: Int,
    val jl_id: Int,
    val jl_type: Int,
    val join_mp: String,
    val join_time: String,
    val home_pwd: String?,
    val mp_id: Int,
    val name: String,
    val qufu: String,
    val reward: String,
    val reward_type: String,
    val sort: String,
    val uid: String,
    val server_name: String?,
    val user_list: MutableList<com.draralor.android.resp.User>,
    val wallet_id: Int,
    val competition_number: Int,
    val referee_uid: Int?,
    val exclusive_room_id: String?,
    val referee_info: RefereeInfo?

){
    /**
     * Nested record in which uid is an Int while user_id is a String; outside code refers to it as
     * CompRoomDetailResp.User.
     */
    data class User(
        val avatar: String,
        val create_time: Int,
        val delete_time: String,
        val leader_departure_time: String,
        val nickname: String,
        val role: String,
        val status: Int,
        val uid: Int,
        val update_time: Int,
        val user_id: String,
        val zhiwei: String
    )
}
