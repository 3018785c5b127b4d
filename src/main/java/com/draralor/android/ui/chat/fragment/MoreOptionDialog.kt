/*
 * Bottom sheet of extra chat actions for MyConversationActivity: reporting the other user, a
 * clear-chat entry that only closes the sheet, and a block toggle. Report types are fetched once
 * through chatVM and cached on the activity, so later reports open the report dialog without
 * another request. updateTvPutBlack is separate from the per-show binding; it asks whether the
 * target is blacklisted and sets the button's label and action to match.
 */
package com.draralor.android.ui.chat.fragment

import android.view.View
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.ui.base.BsBtmDg

class MoreOptionDialog(
    private val activity: MyConversationActivity
) : BsBtmDg(activity, R.layout.dialog_more_option) {

    override fun bindViewEveryTime() {
        // 举报
        findView<View>(R.id.search_sticker_item)?.setOnClickListener(ThrottleClickListener {
            dismiss()
            // Both branches pass the same cached report types and targetDraralorUserId, and a
            // missing extra becomes an empty string.
            if (activity.reportType == null) {
                //需要先获取举报类型
                activity.chatVM.reportType {
                    activity.reportType = it
                    activity.reportDialog.show(activity.reportType, activity.intent.getStringExtra("targetDraralorUserId").orEmpty())
                }
            } else {
                activity.reportDialog.show(activity.reportType, activity.intent.getStringExtra("targetDraralorUserId").orEmpty())
            }
        })

        findView<View>(R.id.tv_clear_chat)?.setOnClickListener(ThrottleClickListener {
            dismiss()
        })
    }

    /** 更新"拉黑/移除黑名单"按钮文字和点击事件 */
    fun updateTvPutBlack() {
        // Without a targetId extra the block button keeps whatever text and listener it already
        // had.
        val targetId = activity.intent.getStringExtra("targetId") ?: return

        activity.chatVM.isInBlackList(targetId) { resp ->
            if (resp.is_black == 1) {
                findTextView(R.id.tv_put_black)?.apply {
                    text = "移除黑名单"
                    setOnClickListener(ThrottleClickListener {
                        activity.chatVM.removeBlackList(targetId) {
                            dismiss()
                        }
                    })
                }
            } else {
                findTextView(R.id.tv_put_black)?.apply {
                    text = "拉黑"
                    setOnClickListener(ThrottleClickListener {
                        activity.chatVM.putInBlackList(targetId) {
                            dismiss()
                        }
                    })
                }
            }
        }
    }
}
