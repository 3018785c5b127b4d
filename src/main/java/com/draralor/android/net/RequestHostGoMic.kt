package com.draralor.android.net

suspend fun requestHostGoMic(roomId: String): Any? {
    return getMicService().hostGoMic(mapOf("roomId" to roomId))
}
