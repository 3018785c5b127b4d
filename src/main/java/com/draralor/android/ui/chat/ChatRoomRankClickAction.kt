/*
 * Closes the private chat panel, then starts RankAct with the current game's id and name as
 * extras.
 */
package com.draralor.android.ui.chat

import android.content.Intent
import com.draralor.android.databinding.ActChatRoomBinding
import com.draralor.android.ui.competition.RankAct

/**
 * 先收起私聊面板，再打开排行榜页面。
 */
internal class ChatRoomRankClickAction
    constructor(
        private val activity: ChatRoomActivity
    ) : () -> Unit {
    override operator fun invoke() {
        (activity.binding as ActChatRoomBinding).privateChatView.close()
        // gameId goes through toInt, so RankAct receives the "gameId" extra as an Int.
        activity.startActivity(
            Intent(
                activity,
                RankAct::class.java
            ).putExtra("gameId", activity.gameId.toInt())
            .putExtra("gameName", activity.gameName)
        )
    }
}
