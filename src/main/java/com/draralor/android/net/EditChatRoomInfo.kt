/*
 * Suspends on apiService.editChatRoomInfo and sends roomId as room_id along with name, introduce
 * and welcome_message in one params map.
 */
package com.draralor.android.net

suspend fun editChatRoomInfo(roomId: String, name: String, introduce: String, welcome_message: String) = apiService.editChatRoomInfo(params = mapOf("room_id" to roomId, "name" to name, "introduce" to introduce, "welcome_message" to welcome_message))
