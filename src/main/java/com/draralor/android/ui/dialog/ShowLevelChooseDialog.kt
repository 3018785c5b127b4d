/*
 * Bottom chooser that copies the chosen label into levelClick.tvShowLevel when that view is set.
 * It also sets dialog.teamType to 1 for the first item and 0 for any other.
 */
package com.draralor.android.ui.dialog

import android.content.Context

import com.brirotia.dialog.expand.BottomChooseDialog

class ShowLevelChooseDialog(context: Context, val levelClick: LevelChooseClick) :
    BottomChooseDialog(context) {

    override fun title(): String = "是否展示段位"

    override fun onConfirmClicked(item: String, i: Int) {
        levelClick.tvShowLevel?.text = item
        levelClick.dialog.teamType = if (i == 0) 1 else 0
    }
}
