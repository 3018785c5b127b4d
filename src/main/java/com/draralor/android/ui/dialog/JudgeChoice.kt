/*
 * Opens a JudgeChooseDialog on the dialog's activity with a yes and a no entry.
 */
package com.draralor.android.ui.dialog

import android.widget.TextView

class JudgeChoice(val dialog: ChatCreateCompDialog, val tvIsJudge: TextView?): (() -> Unit) {

    override fun invoke() {
        JudgeChooseDialog(dialog.activity, this)
            .also {
                it.show()
                // Entry order matters, because JudgeChooseDialog maps index 0, the yes entry, to
                // gameType 1.
                it.setDataList(mutableListOf("是", "否"))
            }
    }
}
