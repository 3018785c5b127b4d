/*
 * Holds one user entry with string fields and an Int vip; a data class, so equality compares every
 * field.
 */
package com.draralor.android.resp

data class ChatRoomUserListItem(
    val id: String,
    val nickname: String,
    val thumb: String,
    val time: String,
    val vip: Int,
    val vip_img: String,
    val xk_img: String
)
