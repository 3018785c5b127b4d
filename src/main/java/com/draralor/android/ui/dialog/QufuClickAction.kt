/*
 * Loads the qufu list for the picked game and hands the result to a GameQufuLoadedCallback built
 * around this action.
 */
package com.draralor.android.ui.dialog

import com.draralor.android.net.MyRoomsVM
import com.draralor.android.resp.toast

class QufuClickAction(val dialog: ChatCreateCompDialog, private val gameId: Int, private val vm: MyRoomsVM): (() -> Unit) {
    override fun invoke() {
        // gameIndex equal to defaultSelection means no game is picked, so only a toast is shown.
        if (dialog.gameIndex == dialog.defaultSelection) {
            toast("请选择游戏")
        } else {
            vm.loadGameQufuList(dialog.gameIndex, GameQufuLoadedCallback(this))
        }
    }
}
