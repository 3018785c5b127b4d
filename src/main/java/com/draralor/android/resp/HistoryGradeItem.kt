/*
 * Immutable summary of one game: id, name, image and home count.
 */
package com.draralor.android.resp

data class HistoryGradeItem(
    val game_home_count: Int,
    val game_id: Int,
    val game_img: String,
    val game_name: String
)
