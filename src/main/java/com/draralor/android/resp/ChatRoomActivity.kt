/*
 * Immutable activity record whose add_time and sort are held as strings, not numbers.
 */
package com.draralor.android.resp

data class ChatRoomActivity(
    val add_time: String,
    val content: String,
    val id: Int,
    val img_url: String,
    val is_token: Int,
    val sort: String,
    val title: String,
    val wl_url: String
)
