/*
 * Opens a yes/no bottom chooser asking whether to show identity. On confirm, the chosen text goes
 * to tvShowAvatarNickName and act.playerMode is set from the position.
 */
package com.draralor.android.ui.competition.myroom

import com.brirotia.dialog.expand.BottomChooseDialog

class ShowAvatarSettingAction(private val act: CreateGameAct) : () -> Unit {
    override fun invoke() {
        val dialog = object : BottomChooseDialog(act) {
            override fun onConfirmClicked(text: String?, position: Int) {
                act.binding.tvShowAvatarNickName.text = text
                // Position 0 ("是") gives 1 and position 1 ("否") gives 0.
                act.playerMode = if (position == 0) {
                    1
                } else {
                    0
                }
            }

            override fun title(): String {
                return "是否展示身份"
            }
        }.apply {
            show()
        }
        // The two options are set on the dialog after show() is called.
        dialog.setDataList(mutableListOf("是", "否"))
    }
}
