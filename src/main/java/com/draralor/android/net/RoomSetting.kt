/*
 * Sends roomId and both Int flags to updateRoomSetting as a three-entry map whose keys match the
 * parameter names.
 */
package com.draralor.android.net

suspend fun roomSetting(roomId:String,allowedJoinRoom:Int,allowedFreeJoinMic:Int) = getRoomService().updateRoomSetting(mapOf(
    "roomId" to roomId,
    "allowedJoinRoom" to allowedJoinRoom,
    "allowedFreeJoinMic" to allowedFreeJoinMic
))
