package com.draralor.android.ui.dialog

import com.draralor.android.net.MyRoomsVM
import com.draralor.android.resp.toast

class JoinNumberClick(
    val dialog: ChatCreateCompDialog,
    val gameId: Int,
    val vm: MyRoomsVM,
) : () -> Unit {

    /**
     * Both game and ticket must differ from the dialog's default selection before join-number
     * options load.
     */
    override fun invoke() {
        if (gameId == dialog.getDefaultSelection()) {
            toast("请选择游戏")
            return
        }
        if (dialog.getTicketIndex() == dialog.getDefaultSelection()) {
            toast("请选择门票")
            return
        }
        vm.loadGameJoinNumberList(
            gameId,
            dialog.getTicketIndex(),
            dialog.getGameTypeIndex(), 1
        ) {
            // The full list is stored for the dialog, and the picker shows names in the same
            // order. A null reply passes null to both.
            dialog.setJoinNumbers(it?.list)
            dialog.getJoinNumberHelperOf().setDataList(
                it?.list?.map { it.name }
            )
            dialog.getJoinNumberHelperOf().show()
        }

    }
}
