/*
 * Immutable value for one record in a list response; all seventeen fields are non-null, so every
 * value must be supplied at construction.
 */
package com.draralor.android.resp

data class EnterNameRecordItem(
    val bm_time: Int,
    val game_img: String,
    val game_name: String,
    val game_time: Int,
    val home_id: Int,
    val home_status: Int,
    val home_str: String,
    val join_time: Int,
    val kill_num: Int,
    val name: String,
    val qufu: String,
    val zh_name: String,
    val home_pwd: String,
    val game_time_date: String,
    val explain: String,
    val game_img_url: String,
    val zh_thumb: String
)
