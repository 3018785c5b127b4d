package com.draralor.android.net

/**
 * Sends only the room id under "roomId" and returns the result untyped.
 */
suspend fun requestMicApply(roomId: String): Any? {
    return getMicService().applyMic(mapOf("roomId" to roomId))
}
