/*
 * Suspends on notifyRoomChanged, passing the room id straight through without wrapping it.
 */
package com.draralor.android.net

suspend fun notifyRoomInfoChanged(roomId:String) = getRoomService().notifyRoomChanged(roomId)
