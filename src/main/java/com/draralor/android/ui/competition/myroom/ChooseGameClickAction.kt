/*
 * On click, loads the game list through the view model, stores it in chooseGameItems, and fills
 * the choose-game dialog with the game names.
 */
package com.draralor.android.ui.competition.myroom

import com.draralor.android.resp.ChooseGameResp

/**
 * 选择游戏的点击事件: 加载游戏列表后, 以游戏名填充选择弹窗并显示。
 */
class ChooseGameClickAction(private val act: CreateGameAct) : () -> Unit {

    override operator fun invoke() {
        act.myRoomsVm.loadChooseGame { resp: ChooseGameResp? ->
            act.chooseGameItems = resp?.list
            val dialog = act.chooseGameDialogAdapter
            // A null response or list passes null as the data. Otherwise the names keep list
            // order.
            dialog.setDataList(resp?.list?.mapTo(ArrayList(10)) { it.game_name })
            dialog.show()
        }
    }
}
