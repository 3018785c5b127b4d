package com.draralor.android.ui.chat.union

internal class CloseChatAndCheckUserLevelAction(
    private val outerActivity: ChatUnionActivity,
    private val activity: ChatUnionActivity,
) : () -> Unit {
    override fun invoke() {
        outerActivity.binding.privateChatView.close()
        // The level check result goes to a shared callback object.
        ChatUnionActivity.getMicServiceVMOf(activity).checkUserLevel(InitButtonAction5Callback)
    }
}
