/*
 * Immutable holder that pairs a list of DistrictService entries with a list of GameServer entries.
 */
package com.draralor.android.resp

data class CompRoomFilterResp(
    val district_service: List<DistrictService>,
    val game_server: List<GameServer>
)
