/*
 * Requires a game and a ticket to be picked, meaning neither index still equals
 * dialog.defaultSelection, before anything loads. It then loads the join-number options for game,
 * ticket and game type, stores the raw list on the dialog and shows the names in its picker.
 */
package com.draralor.android.ui.dialog

import com.draralor.android.net.MyRoomsVM
import com.draralor.android.resp.toast

class JoinNumberClick(
    val dialog: ChatCreateCompDialog,
    val gameId: Int,
    val vm: MyRoomsVM,
) : () -> Unit {

    override fun invoke() {
        // The game check runs first, so if neither a game nor a ticket is picked, only "请选择游戏"
        // appears.
        if (dialog.gameIndex == dialog.defaultSelection) {
            toast("请选择游戏")
            return
        }
        if (dialog.ticketIndex == dialog.defaultSelection) {
            toast("请选择门票")
            return
        }
        vm.loadGameJoinNumberList(
            dialog.gameIndex,
            dialog.ticketIndex,
            dialog.gameTypeIndex, 1
        ) {
            dialog.joinNumbers = it?.list
            dialog.joinNumberHelper.setDataList(
                it?.list?.map { it.name }
            )
            dialog.joinNumberHelper.show()
        }

    }
}
