/*
 * Holds one detail record as a value of twenty-five read-only fields, which the data class
 * compares, hashes, copies and prints by content.
 */
package com.draralor.android.resp

/**
 * Only after_sales may be null, so every other argument must be non-null; bm_time is an Int while
 * game_time and join_time are Long, and each has a matching _date String.
 */
data class EnterNameRecordDetailResp(
    val bm_mp: String,
    val game_id: String,
    val game_ewm_link: String,
    val game_ewm: String,
    val game_rank: String,
    val bm_time: Int,
    val bm_time_date: String,
    val game_img: String,
    val game_name: String,
    val game_number: String,
    val game_time: Long,
    val game_time_date: String,
    val home_id: Int,
    val home_status: Int,
    val join_time: Long,
    val join_time_date: String,
    val mobile: String,
    val name: String,
    val qufu: String,
    val reward_type: String,
    val reward_val: String,
    val vice_title: String,
    val after_sales: String?,
    val zh_name: String,
    val zh_thumb: String,
)
