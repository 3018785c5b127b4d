package com.draralor.android.net

import com.draralor.android.resp.BaseResp

/**
 * Sends the room id under the key "roomId" and returns the server's response.
 */
suspend fun requestHostDownMic(roomId: String): BaseResp<Any> {
    return getMicService().hostDownMic(mapOf("roomId" to roomId))
}
