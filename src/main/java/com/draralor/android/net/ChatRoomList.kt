/*
 * Suspends on apiService.chatRoomList with game_id and is_follow packed into one params map.
 */
package com.draralor.android.net

suspend fun chatRoomList(
        game_id: String,
        is_follow: Int
) = apiService.chatRoomList(params = mapOf("game_id" to game_id, "is_follow" to is_follow))
