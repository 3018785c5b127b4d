/*
 * Suspends on getRoom for the given room id and returns its result.
 */
package com.draralor.android.net

suspend fun roomInfo(roomId:String) = getRoomService().getRoom(roomId)
