/*
 * Click action that closes the private chat panel first, then finishes the activity.
 */
package com.draralor.android.ui.chat.union

/** 点击 关闭私聊 + 退出 */
internal class CloseChatAndFinishAction(
    private val outerActivity: ChatUnionActivity,
    private val activity: ChatUnionActivity,
) : () -> Unit {
    override fun invoke() {
        outerActivity.binding.privateChatView.close()
        activity.finish()
    }
}
