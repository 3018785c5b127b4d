/*
 * Opens a ParticipateChooseDialog on the dialog's activity with a yes and a no entry.
 */
package com.draralor.android.ui.dialog

import android.widget.TextView

class ParticipateChoice(val dialog: ChatCreateCompDialog, val tvIsJoinComp: TextView?): (() -> Unit) {

    override fun invoke() {
        ParticipateChooseDialog(dialog.activity, this)
            .also {
                it.show()
                // Entry order matters, because ParticipateChooseDialog maps index 0, the yes
                // entry, to roomType 1.
                it.setDataList(mutableListOf("是", "否"))
            }
    }
}
