/*
 * Immutable four-field record; generated equals compares all four fields.
 */
package com.draralor.android.resp

data class GameJoinNumberItem(
    val game_id: Int,
    val id: Int,
    val jl_type: Int,
    val name: String
)
