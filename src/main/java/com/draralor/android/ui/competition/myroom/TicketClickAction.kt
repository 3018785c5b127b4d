/*
 * On click, loads the tickets for the current gameId, keeps them in ticketItems, and shows their
 * names in the ticket dialog.
 */
package com.draralor.android.ui.competition.myroom

import com.draralor.android.resp.GameTicktResp

/**
 * 门票的点击事件: 按所选游戏加载门票列表, 以门票名填充选择弹窗并显示。
 */
class TicketClickAction(private val act: CreateGameAct) : () -> Unit {

    override operator fun invoke() {
        act.myRoomsVm.loadGameTicketList(act.gameId) { resp: GameTicktResp? ->
            act.ticketItems = resp?.list
            // A null response or list passes null as the data. Otherwise the names keep list
            // order.
            act.gameTicketDialogAdapter.setDataList(
                resp?.list?.mapTo(ArrayList(10)) { it.name })
            act.gameTicketDialogAdapter.show()
        }
    }
}
