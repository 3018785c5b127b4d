/*
 * Loads the game type list for the picked game and hands the result to a GameTypeLoadedCallback
 * built around this action.
 */
package com.draralor.android.ui.dialog

import com.draralor.android.net.MyRoomsVM
import com.draralor.android.resp.toast

class GameTypeClickAction(val dialog: ChatCreateCompDialog, private val gameId: Int, private val vm: MyRoomsVM): (() -> Unit) {
    override fun invoke() {
        // gameIndex equal to defaultSelection means no game is picked, so only a toast is shown.
        if (dialog.gameIndex == dialog.defaultSelection) {
            toast("请选择游戏")
        } else {
            vm.loadGameTypeList(dialog.gameIndex, GameTypeLoadedCallback(this))
        }
    }
}
