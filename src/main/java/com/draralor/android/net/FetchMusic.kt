package com.draralor.android.net

/**
 * Sends the room id under the key "roomId" and returns the result untyped.
 */
suspend fun fetchMusic(liveRoomId: String): Any? {
    return getRoomService().getMusic(mapOf("roomId" to liveRoomId))
}
