/*
 * Requires a game and a ticket, each compared with act.noneValue, before asking myRoomsVm for
 * join-number options for the game, ticket and qufuId. The callback then stores the items and
 * shows their names.
 */
package com.draralor.android.ui.competition.myroom

import com.draralor.android.resp.toast

class LoadJoinNumbersAction(private val act: CreateGameAct) : () -> Unit {
    override fun invoke() {
        if (act.gameId == act.noneValue) {
            toast("请选择游戏")
            return
        }

        if (act.ticketId == act.noneValue) {
            toast("请选择门票")
            return
        }

        act.myRoomsVm.loadGameJoinNumberList(act.gameId, act.ticketId, act.qufuId, 1) { resp ->
            act.joinNumberItems = resp?.list
            act.joinNumberAdapter.setDataList(resp?.list?.map { it.name })
            act.joinNumberAdapter.show()
        }
    }
}
