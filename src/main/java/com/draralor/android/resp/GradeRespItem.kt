/*
 * Holds one grade row, where game_img_url, game_victory and lj_reason may be null.
 */
package com.draralor.android.resp

data class GradeRespItem(
    val game_img_url: String?,
    val game_uid: Int,
    val game_victory: String?,
    val home_name: String,
    val lj_reason: String?,
    val nickname: String,
    val thumb: String,
    val xk_img: String
)
