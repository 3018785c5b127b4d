/*
 * Immutable record of one past game entry, combining game identity, several integer times each
 * paired with a string date form, victory, ranking and kill counts.
 */
package com.draralor.android.resp

/**
 * Generated equality, hashCode and copy cover all twenty properties.
 */
data class HistoryGradeListItem(
    val bm_time: Int,
    val bm_time_date: String,
    val game_id: Int,
    val game_img: String,
    val game_name: String,
    val game_time: Int,
    val game_time_date: String,
    val game_victory: Int,
    val home_id: Int,
    val home_status: Int,
    val home_str: String,
    val join_time: Int,
    val join_time_date: String,
    val kill_num: Int,
    val name: String,
    val qufu: String,
    val ranking: Int,
    val zh_name: String,
    val explain : String,
    val zh_thumb : String,
)
