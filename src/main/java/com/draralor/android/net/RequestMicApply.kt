package com.draralor.android.net

import com.draralor.android.resp.BaseResp

/**
 * Sends only the room id under "roomId" and returns the server's response.
 */
suspend fun requestMicApply(roomId: String): BaseResp<Any> {
    return getMicService().applyMic(mapOf("roomId" to roomId))
}
