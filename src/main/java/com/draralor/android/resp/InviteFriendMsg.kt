package com.draralor.android.resp

/**
 * 邀请好友进入房间消息
 */
data class InviteFriendMsg(
    val friend_nickname: String,
    val friend_uid: Int,
    val home_id: Int,
    val home_name: String
)
