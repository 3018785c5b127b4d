package com.draralor.android.ui.chat.union

import android.view.View

/** 点击 清空红点 */
internal class ClearRedDotAction(
    private val outerActivity: ChatUnionActivity,
    private val activity: ChatUnionActivity,
) : () -> Unit {
    override fun invoke() {
        outerActivity.binding.privateChatView.close()
        // INVISIBLE keeps the dot's layout space, so neighbouring views do not shift.
        activity.binding.redDot.visibility = View.INVISIBLE
        ChatUnionActivity.getOnlineMicDialog(activity).showTab(1)
    }
}
