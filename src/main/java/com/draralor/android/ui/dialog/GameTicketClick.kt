/*
 * Loads the ticket list for gameId through vm, stores the list on the dialog, fills the ticket
 * picker with the item names and shows the picker. A null result leaves both the list and the
 * picker data null.
 */
package com.draralor.android.ui.dialog

import com.draralor.android.net.MyRoomsVM

class GameTicketClick(val dialog: ChatCreateCompDialog, val vm: MyRoomsVM, val gameId: Int) :
    () -> Unit {

    override fun invoke() {
        vm.loadGameTicketList(
            gameId,
            1
        ) {
            dialog.gameTickets = it?.list
            dialog.gameTicketHelper
                .setDataList(it?.list?.map { it.name })
            dialog.gameTicketHelper.show()
        }
    }
}
