package com.draralor.android.net

/*
 * 获取禁麦列表
 */
suspend fun gagMembersRequest(roomId: String) =
    getRoomService().getGagMembers(roomId)
