/*
 * A match-type chooser. It shows the choice, stores jl_type at that index of gameTypes into
 * gameTypeIndex, and clears any player-count selection.
 */
package com.draralor.android.ui.dialog

import android.content.Context
import android.widget.TextView
import com.draralor.android.R
import com.brirotia.dialog.expand.BottomChooseDialog

class GameTypeChooser(private val dialog: ChatCreateCompDialog, context: Context) :
    BottomChooseDialog(context) {
    override fun title(): String {
        return "选择比赛类型"
    }

    override fun onConfirmClicked(content: String, index: Int) {
        val tvChose1 = dialog.findViewById<TextView>(R.id.tv_tip_count_player)
        val tvChose3 = dialog.findViewById<TextView>(R.id.tv_choose_count_player)
        tvChose1?.text = content
        val typeData = dialog.gameTypes
        // When gameTypes is null or too short, gameTypeIndex keeps its old value.
        if (typeData != null) {
            if (index < typeData.size) {
                dialog.gameTypeIndex = typeData.get(index).jl_type
            }
        }
        // Runs even when the index guard fails, so a count chosen under the previous type never
        // stays shown or stored.
        tvChose3?.text = ""
        dialog.playerCount = dialog.defaultSelection
    }
}
