package com.draralor.android.ui.dialog

import com.draralor.android.net.MyRoomsVM
import com.draralor.android.resp.toast

internal class JoinNumberClick(
    private val dialog: ChatCreateCompDialog,
    private val gameId: Int,
    private val vm: MyRoomsVM
) : () -> Unit {
    override fun invoke() {
        // gameId and ticketIndex must both differ from the dialog's default selection; otherwise a
        // toast is shown and nothing loads.
        if (gameId == dialog.defaultSelection) {
            toast("请选择游戏")
            return
        }
        if (dialog.ticketIndex == dialog.defaultSelection) {
            toast("请选择门票")
            return
        }

        vm.loadGameJoinNumberList(
            gameId = gameId,
            state = dialog.ticketIndex,
            type = dialog.gameTypeIndex
        ) {
            dialog.joinNumbers = it?.list
            dialog.joinNumberHelperOf.setDataList(it?.list?.map { it.name })
            dialog.joinNumberHelperOf.show()
        }
    }
}
