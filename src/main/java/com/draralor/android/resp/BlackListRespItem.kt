/*
 * Immutable record of one black-list entry linking a uid to a to_uid.
 */
package com.draralor.android.resp

data class BlackListRespItem(
    val id: Int,
    val nickname: String,
    val thumb: String,
    val to_ry_token: String,
    val to_uid: Int,
    val uid: Int
)
