/*
 * Carries a game's id, type and name for the rank update events.
 */
package com.draralor.android

data class RankEvent(val gameId: Int, val type: Int, val gameName: String)
