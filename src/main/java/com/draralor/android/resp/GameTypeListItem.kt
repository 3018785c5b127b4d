/*
 * Pairs an integer jl_type with a name string in one immutable record.
 */
package com.draralor.android.resp

data class GameTypeListItem(
    val jl_type: Int,
    val name: String
)
