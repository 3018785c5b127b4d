/*
 * Maps roomId and liveRoomId to snake_case keys for setRtcRoomId.
 */
package com.draralor.android.net

suspend fun bindRoomRequest(roomId: String, liveRoomId: String) =
    getRoomService()
        .setRtcRoomId(mapOf("room_id" to roomId, "live_room_id" to liveRoomId))
