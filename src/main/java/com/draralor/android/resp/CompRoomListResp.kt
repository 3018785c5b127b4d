/*
 * Immutable response that pairs the CompRoomListRespItem rows with a separate list of Match
 * entries.
 */
package com.draralor.android.resp

data class CompRoomListResp(
    val list: List<CompRoomListRespItem>,
    val match: List<Match>
)
