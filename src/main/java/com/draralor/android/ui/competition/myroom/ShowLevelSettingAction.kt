/*
 * Opens a yes/no bottom chooser asking whether to show rank. On confirm, the chosen text goes to
 * tvShowLevel and act.ownerMode is set from the position.
 */
package com.draralor.android.ui.competition.myroom

import com.brirotia.dialog.expand.BottomChooseDialog

class ShowLevelSettingAction(private val act: CreateGameAct) : () -> Unit {
    override fun invoke() {
        val dialog = object : BottomChooseDialog(act) {
            override fun onConfirmClicked(text: String?, position: Int) {
                act.binding.tvShowLevel.text = text
                // Position 0 ("是") gives 1 and position 1 ("否") gives 0.
                act.ownerMode = if (position == 0) {
                    1
                } else {
                    0
                }
            }

            override fun title(): String {
                return "是否展示段位"
            }
        }.apply {
            show()
        }
        // The options are set after show(), in the same order as the mapping above.
        dialog.setDataList(mutableListOf("是", "否"))
    }
}
