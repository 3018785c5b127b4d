/*
 * Carries Int id, type and uid alongside a String room_id; generated equality and copy cover all
 * four.
 */
package com.draralor.android.resp

data class CheckUserInChatRoomResp(
    val id: Int,
    val room_id: String,
    val type: Int,
    val uid: Int
)
