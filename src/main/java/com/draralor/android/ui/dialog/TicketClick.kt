/*
 * Loads the tickets for the game chosen in ChooseGameDialog through dialog.gameIndex, stores them
 * and opens the ticket picker with their names.
 */
package com.draralor.android.ui.dialog

import com.draralor.android.net.MyRoomsVM

internal class TicketClick(
    private val dialog: ChatCreateCompDialog,
    private val vm: MyRoomsVM,
    private val gameId: Int
) : () -> Unit {
    override fun invoke() {
        vm.loadGameTicketList(dialog.gameIndex) {
            dialog.gameTickets = it?.list
            dialog.gameTicketHelper.setDataList(it?.list?.map { it.name })
            dialog.gameTicketHelper.show()
        }
    }
}
