/*
 * Sends the room id and talk time as one map to addTalkTime.
 */
package com.draralor.android.net

suspend fun addTalkTimeRequest(roomId: String, talkTime: Int) =
    getMicService().addTalkTime(mapOf("roomId" to roomId, "talkTime" to talkTime))
