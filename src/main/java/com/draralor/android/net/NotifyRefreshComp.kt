/*
 * Suspends while sending a one-entry map, keyed "roomId", to notifyRefreshMusic.
 */
package com.draralor.android.net

suspend fun notifyRefreshComp(liveRoomId:String) = getRoomService().notifyRefreshMusic(mapOf(
    "roomId" to liveRoomId
))
