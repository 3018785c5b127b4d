/*
 * A bottom chooser for the create dialog's zone. On confirm it stores the pick in zoneName, shows
 * it in tv_tip_choose_game, then opens the bind-account dialog. That dialog's callback stores the
 * account id in gameTypeName and replaces the same text.
 */
package com.draralor.android.ui.dialog

import android.content.Context
import android.widget.TextView
import com.draralor.android.R
import com.draralor.android.ui.helper.showBindAccountDialog
import com.brirotia.dialog.expand.BottomChooseDialog

class GameQufuChooser(private val dialog: ChatCreateCompDialog, context: Context) :
    BottomChooseDialog(context) {
    override fun title(): String {
        return "选择游戏区服"
    }

    override fun onConfirmClicked(content: String, index: Int) {
        val tvChose2 = dialog.findViewById<TextView>(R.id.tv_tip_choose_game)
        val tvGame = dialog.findViewById<TextView>(R.id.tv_bind_account)
        dialog.zoneName = content
        tvChose2?.text = content
        val currentGame = tvGame?.text.toString()
        showBindAccountDialog(
            dialog.activity,
            dialog.bindAccountVm!!,
            currentGame,
            dialog.zoneName,
            dialog.gameIndex,
            {
                dialog.gameTypeName = it.id.toString()
                // Overwrites the zone text written above with the zone plus account name.
                tvChose2?.text = it.qufu + "   昵称 " + it.name
            }
        )
    }
}
