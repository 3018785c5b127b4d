/*
 * One linked game entry: its integer id, name and image string.
 */
package com.draralor.android.resp

data class LinkGameListItem(
    val game_img: String,
    val game_name: String,
    val id: Int
)
