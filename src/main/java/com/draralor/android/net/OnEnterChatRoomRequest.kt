/*
 * Suspends while apiService.onEnterChatRoom is called with roomId as room_id and the integer type
 * as type.
 */
package com.draralor.android.net

suspend fun onEnterChatRoomRequest(roomId :String,
                                   type:Int)
= apiService.onEnterChatRoom(mapOf("room_id" to roomId, "type" to type))
