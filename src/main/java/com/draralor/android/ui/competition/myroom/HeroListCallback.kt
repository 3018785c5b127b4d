/*
 * For a non-null hero response, appends every hero name to act.selectedItems and opens
 * ChooseSpHeroDialog over that list. The picked name is stored in act.roomPassword and shown in
 * tvSpecialHero; a null response does nothing.
 */
package com.draralor.android.ui.competition.myroom

import com.draralor.android.resp.HerosResp
import com.draralor.android.ui.dialog.ChooseSpHeroDialog

class HeroListCallback(private val act: CreateGameAct) : (HerosResp?) -> Unit {
    override fun invoke(resp: HerosResp?) {
        if (resp != null) {
            for (hero in resp) {
                act.selectedItems.add(hero.name)
            }
            val dialog = ChooseSpHeroDialog(act, act.selectedItems) { heroName ->
                act.roomPassword = heroName
                act.binding.tvSpecialHero.text = act.roomPassword
            }.apply {
                init()
                show()
            }
        }
    }
}
