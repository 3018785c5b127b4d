/*
 * Loads the games for gameId, stores them on the owning dialog and opens the game picker showing
 * their names.
 */
package com.draralor.android.ui.dialog

import com.draralor.android.net.MyRoomsVM

internal class ChooseGameClick(
    private val dialog: ChatCreateCompDialog,
    private val vm: MyRoomsVM,
    private val gameId: Int
) : () -> Unit {
    override fun invoke() {
        vm.loadChooseGame(gameId) {
            // ChooseGameDialog reads this list to turn the picked index back into an item id.
            dialog.chooseGameItems = it?.list
            dialog.chooseGameDialog.setDataList(it?.list?.map { it.game_name })
            dialog.chooseGameDialog.show()
        }
    }
}
