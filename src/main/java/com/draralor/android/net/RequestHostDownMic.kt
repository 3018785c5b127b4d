package com.draralor.android.net

/**
 * Sends the room id under the key "roomId" and returns the result untyped.
 */
suspend fun requestHostDownMic(roomId: String): Any? {
    return getMicService().hostDownMic(mapOf("roomId" to roomId))
}
