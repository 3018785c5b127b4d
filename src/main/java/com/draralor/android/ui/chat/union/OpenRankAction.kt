/*
 * Click action that closes the private chat panel and starts the rank screen for the current game.
 */
package com.draralor.android.ui.chat.union

import android.content.Intent
import com.draralor.android.ui.competition.RankAct

/** 点击 打开排名 */
internal class OpenRankAction(
    private val outerActivity: ChatUnionActivity,
    private val activity: ChatUnionActivity,
) : () -> Unit {
    override fun invoke() {
        outerActivity.binding.privateChatView.close()
        // The game id is put in as an Int through toInt(), and the game name goes under its own
        // extra key.
        activity.startActivity(
            Intent(activity, RankAct::class.java).putExtra(
                "gameId",
                ChatUnionActivity.getGameId(activity).toInt()
            ).putExtra("gameName", ChatUnionActivity.getGameName(activity))
        )
    }
}
