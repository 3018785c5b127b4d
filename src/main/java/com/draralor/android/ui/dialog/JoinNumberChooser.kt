/*
 * A player-count chooser. It shows the choice in tv_choose_count_player and stores the id at that
 * index of joinNumbers into playerCount.
 */
package com.draralor.android.ui.dialog

import android.content.Context
import android.widget.TextView
import com.draralor.android.R
import com.brirotia.dialog.expand.BottomChooseDialog

class JoinNumberChooser(private val dialog: ChatCreateCompDialog, context: Context) :
    BottomChooseDialog(context) {
    override fun title(): String {
        return "选择参与人数"
    }

    override fun onConfirmClicked(content: String, index: Int) {
        val tvChose3 = dialog.findViewById<TextView>(R.id.tv_choose_count_player)
        tvChose3?.text = content

        val numbers = dialog.joinNumbers
        // playerCount keeps its value when joinNumbers is null or the index is past its end.
        if (numbers != null) {
            if (index < numbers.size) {
                dialog.playerCount = numbers[index].id
            }
        }
    }
}
