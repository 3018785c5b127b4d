/*
 * On click, loads the heroes through HeroListCallback when selectedItems is empty. Otherwise it
 * opens ChooseSpHeroDialog over selectedItems.
 */
package com.draralor.android.ui.competition.myroom

import com.draralor.android.ui.dialog.ChooseSpHeroDialog

/**
 * 特殊英雄的点击事件: 英雄列表为空时先加载, 否则弹出选择英雄弹窗。
 */
class SpecialHeroClickAction(private val act: CreateGameAct) : () -> Unit {

    override operator fun invoke() {
        if (act.selectedItems.isEmpty()) {
            // 英雄列表为空, 先加载英雄数据
            act.myRoomsVm.loadHeros(HeroListCallback(act))
        } else {
            val dialog = ChooseSpHeroDialog(
                act,
                act.selectedItems,
            ) { heroName ->
                act.roomPassword = heroName
                act.binding.tvSpecialHero.text = act.roomPassword
            }
            dialog.init()
            dialog.show()
        }
    }
}
