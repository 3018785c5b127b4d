package com.draralor.android.net

/*
 * 初始化用户专属房间请求
 */
suspend fun exclusiveInitRequest(roomId: String, roomTime: Int) =
    getRoomService()
        .initExclusiveRoom(mapOf("roomId" to roomId, "roomTime" to roomTime))
