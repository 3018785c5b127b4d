/*
 * Click action that closes the private chat panel, then opens the room helper taken from the
 * activity.
 */
package com.draralor.android.ui.chat.union

/** 点击 小助手 */
internal class ShowRoomHelperAction(
    private val outerActivity: ChatUnionActivity,
    private val activity: ChatUnionActivity,
) : () -> Unit {
    override fun invoke() {
        outerActivity.binding.privateChatView.close()
        ChatUnionActivity.getRoomHelperOf(activity).open()
    }
}
