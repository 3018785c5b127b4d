/*
 * Suspends on getRoomMembers for the given room id and returns its result directly.
 */
package com.draralor.android.net

suspend fun roomMembers(roomId:String) = getRoomService().getRoomMembers(roomId)
