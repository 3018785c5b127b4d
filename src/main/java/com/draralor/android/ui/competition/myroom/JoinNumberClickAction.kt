/*
 * On click, checks that a game and a ticket are chosen. It then loads the join-number options for
 * the game, ticket and qufuId, stores them, and shows their names in the join-number dialog.
 */
package com.draralor.android.ui.competition.myroom

import com.draralor.android.resp.toast

/**
 * 参与人数的点击事件: 需先选择游戏和门票, 然后加载参与人数列表并弹出选择弹窗。
 */
class JoinNumberClickAction(private val act: CreateGameAct) : () -> Unit {

    override operator fun invoke() {
        // noneValue marks an unset field. Each failed check shows a toast and returns before any
        // load starts.
        if (act.gameId == act.noneValue) {
            toast("请选择游戏")
            return
        }
        if (act.ticketId == act.noneValue) {
            toast("请选择门票")
            return
        }
        act.myRoomsVm.loadGameJoinNumberList(
            act.gameId,
            act.ticketId,
            act.qufuId,
        ) { resp ->
            act.joinNumberItems = resp?.list
            act.joinNumberAdapter.setDataList(
                resp?.list?.mapTo(ArrayList(10)) { it.name })
            act.joinNumberAdapter.show()
        }
    }
}
