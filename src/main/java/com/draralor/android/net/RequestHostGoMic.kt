/*
 * Sends the room id under "roomId" to the mic service's hostGoMic call and returns its response.
 */
package com.draralor.android.net

import com.draralor.android.resp.BaseResp

suspend fun requestHostGoMic(roomId: String): BaseResp<Any> {
    return getMicService().hostGoMic(mapOf("roomId" to roomId))
}
