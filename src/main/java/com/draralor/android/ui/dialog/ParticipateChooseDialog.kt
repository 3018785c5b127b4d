/*
 * Bottom picker asking whether to join the competition; confirming writes the chosen text to the
 * owner's tvIsJoinComp and sets the dialog's roomType.
 */
package com.draralor.android.ui.dialog

import android.content.Context
import com.brirotia.dialog.expand.BottomChooseDialog

class ParticipateChooseDialog(
    context: Context,
    private val owner: ParticipateChoice
) : BottomChooseDialog(context) {

    override fun title(): String {
        return "是否参赛"
    }

    override fun onConfirmClicked(value: String?, index: Int) {
        owner.tvIsJoinComp?.text = value
        // Index 0 gives 1; any other index, such as 1 for no, gives 0.
        owner.dialog.roomType = if (index == 0) 1 else 0
    }
}
