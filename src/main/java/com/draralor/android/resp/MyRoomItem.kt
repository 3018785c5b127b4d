/*
 * Holds one room's fields; game_time and game_time_stamp are both strings, so callers must convert
 * them.
 */
package com.draralor.android.resp

data class MyRoomItem(
    val game_time: String,
    val game_time_stamp: String,
    val home_id: Int,
    val home_pwd: String,
    val home_img: String,
    val home_status: Int,
    val name: String,
    val qufu: String
)
