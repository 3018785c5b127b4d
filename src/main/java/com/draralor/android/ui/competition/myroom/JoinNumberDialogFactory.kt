/*
 * Builds the bottom choose dialog for the join number. On confirm, it writes the picked text to
 * tvJoinNumber and uses the position to look up joinNumber in joinNumberItems.
 */
package com.draralor.android.ui.competition.myroom

import com.brirotia.dialog.expand.BottomChooseDialog

/**
 * 创建参与人数选择弹窗: 确认后显示所选内容, 并记录对应的参与人数 id。
 */
class JoinNumberDialogFactory(private val act: CreateGameAct) {
    @Suppress("SameParameterValue")
    operator fun invoke(): BottomChooseDialog {
        return object : BottomChooseDialog(act) {
            override fun onConfirmClicked(content: String?, position: Int) {
                act.binding.tvJoinNumber.text = content
                // If joinNumberItems is null or the position is past its end, joinNumber keeps its
                // old value while the shown text still changes.
                act.joinNumberItems?.let { list ->
                    if (position < list.size) {
                        act.joinNumber = list[position].id
                    }
                }
            }
            override fun title(): String = "选择参与人数"
        }
    }
}
