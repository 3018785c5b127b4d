/*
 * The mutable select flag defaults to false and affects equals and hashCode.
 */
package com.draralor.android.resp

data class GameServer(
    val match_id: Int,
    val name: String,
    var select:Boolean = false
)
