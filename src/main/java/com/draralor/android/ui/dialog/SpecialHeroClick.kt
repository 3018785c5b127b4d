/*
 * Opens a special-hero picker backed by heroNames, which is cached on the owning dialog. The first
 * click loads the heroes through the view model and fills the cache; later clicks reuse it.
 * Picking a name stores it as specialHeroName and shows it in tvSpecialHero.
 */
package com.draralor.android.ui.dialog

import android.widget.TextView
import com.draralor.android.net.MyRoomsVM

internal class SpecialHeroClick(
    private val dialog: ChatCreateCompDialog,
    private val vm: MyRoomsVM,
    private val tvSpecialHero: TextView?
) : () -> Unit {
    override fun invoke() {
        if (this.dialog.heroNames.isEmpty()) {
            // If the load returns null, no picker opens and the cache stays empty, so the next
            // click loads again.
            vm.loadHeros {
                it?.apply {
                    this.forEach {
                        dialog.heroNames.add(it.name)
                    }

                    ChooseSpHeroDialog(
                        dialog.activity,
                        dialog.heroNames,
                        ChooseSpHeroItemClick(dialog, tvSpecialHero)
                    ).apply {
                        init()
                        show()
                    }
                }
            }
        } else {
            ChooseSpHeroDialog(
                dialog.activity,
                dialog.heroNames,
                ChooseSpHeroItemClick(dialog, tvSpecialHero)
            ).apply {
                init()
                show()
            }
        }
    }
}

/**
 * The picked name is saved on the dialog first, and the label then reads it back from there.
 */
internal class ChooseSpHeroItemClick(
    private val dialog: ChatCreateCompDialog,
    private val tvSpecialHero: TextView?
) : (String) -> Unit {
    override fun invoke(heroName: String) {
        dialog.specialHeroName = heroName
        tvSpecialHero?.text = dialog.specialHeroName
    }
}
