/*
 * Asks myRoomsVm for the chosen game's ticket list, keeps the items in act.ticketItems and shows
 * their names in gameTicketDialogAdapter, without checking first that a game is chosen.
 */
package com.draralor.android.ui.competition.myroom

class LoadTicketsAction(private val act: CreateGameAct) : () -> Unit {
    override fun invoke() {
        act.myRoomsVm.loadGameTicketList(act.gameId, 1) { resp ->
            act.ticketItems = resp?.list
            act.gameTicketDialogAdapter.setDataList(resp?.list?.map { it.name })
            act.gameTicketDialogAdapter.show()
        }
    }
}
