/*
 * Suspends while apiService checks whether a room can be created, sending gameId as game_id.
 */
package com.draralor.android.net

suspend fun isCanCreateRoomRequest(gameId :String)
= apiService.isCanCreateRoom(mapOf("game_id" to gameId))
