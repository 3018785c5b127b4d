/*
 * Suspends while apiService follows a chat room, sending roomId under the key room_id.
 */
package com.draralor.android.net

suspend fun followChatRoomRequest(roomId :String)
= apiService.followChatRoom(mapOf("room_id" to roomId))
