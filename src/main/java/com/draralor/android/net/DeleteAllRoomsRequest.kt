package com.draralor.android.net

/*
 * 解散(关闭)创建的所有房间
 */
suspend fun deleteAllRoomsRequest() = getRoomService().deleteAllRooms()
