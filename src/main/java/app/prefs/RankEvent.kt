package app.prefs

/**
 * 房间排行榜
 *
 */
data class RankEvent(
        val gameId: Int,
        val type: Int,
        val gameName: String
)
