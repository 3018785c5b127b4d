/*
 * Opens a two-option picker and passes itself in, so the picker gets the dialog and tvShowLevel
 * fields.
 */
package com.draralor.android.ui.dialog

import android.widget.TextView

class LevelChooseClick(
    val dialog: ChatCreateCompDialog,
    val tvShowLevel: TextView
) : () -> Unit {
    override fun invoke() {
        ShowLevelChooseDialog(this.dialog.activity, this).apply {
            show()
            setDataList(mutableListOf("是", "否"))
        }
    }
}
