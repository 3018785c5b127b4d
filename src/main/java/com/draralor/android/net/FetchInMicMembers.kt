package com.draralor.android.net

/**
 * Passes roomId as a plain argument rather than inside a map.
 */
suspend fun fetchInMicMembers(roomId: String): Any? {
    return getRoomService().getInMicMembers(roomId)
}
