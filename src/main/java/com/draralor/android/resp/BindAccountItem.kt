/*
 * One bound game account; isExpand, select and is_default are vars that can change after
 * construction.
 */
package com.draralor.android.resp

data class BindAccountItem(
    val game_id: Int,
    val game_number: Any,
    val game_position: String,
    val game_rank: String,
    val id: Int,
    val name: String,
    val qufu: String,
    val uid: Int,
    var isExpand: Boolean = false,
    var select: Boolean = false,
    var is_default: Int
)
