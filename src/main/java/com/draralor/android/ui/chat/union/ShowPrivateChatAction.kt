/*
 * Click action that closes the private chat panel, hides the new-message tip and opens the private
 * chat, passing it the mic service and chat ViewModels.
 */
package com.draralor.android.ui.chat.union

import android.view.View

/** 点击 私聊 */
internal class ShowPrivateChatAction(
    private val outerActivity: ChatUnionActivity,
    private val activity: ChatUnionActivity,
) : () -> Unit {
    override fun invoke() {
        outerActivity.binding.privateChatView.close()
        activity.binding.privateChatNewMsgTip.visibility = View.GONE // 隐藏私聊新消息提示
        activity.binding.privateChatView.openPrivateChat(
            ChatUnionActivity.getMicServiceVMOf(activity),
            ChatUnionActivity.getChatVMOf(activity)
        )
    }
}
