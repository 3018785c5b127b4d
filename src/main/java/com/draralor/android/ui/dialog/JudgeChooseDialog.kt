/*
 * Bottom picker asking whether to act as judge; confirming writes the chosen text to the owner's
 * tvIsJudge and sets the dialog's gameType.
 */
package com.draralor.android.ui.dialog

import android.content.Context
import com.brirotia.dialog.expand.BottomChooseDialog

class JudgeChooseDialog(
    context: Context,
    private val owner: JudgeChoice
) : BottomChooseDialog(context) {

    override fun title(): String {
        return "是否做裁判"
    }

    override fun onConfirmClicked(value: String?, index: Int) {
        owner.tvIsJudge?.text = value
        // Index 0 gives 1; any other index, such as 1 for no, gives 0.
        owner.dialog.gameType = if (index == 0) 1 else 0
    }
}
