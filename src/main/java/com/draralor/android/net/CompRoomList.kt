/*
 * Packs five arguments into a params map for apiService.compRoomList under snake_case keys, with
 * curPage sent as page.
 */
package com.draralor.android.net

suspend fun compRoomList(gameId: String, live_room_id: String, matchId: Int, districtService: String, curPage: Int) =
    apiService.compRoomList(params = mapOf("game_id" to gameId, "live_room_id" to live_room_id, "match_id" to matchId, "district_service" to districtService, "page" to curPage))
