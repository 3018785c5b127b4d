package com.draralor.android.ui.chat.union

internal class CloseChatAndCheckUserLevelAction(
    private val outerActivity: ChatUnionActivity,
    private val activity: ChatUnionActivity,
) : () -> Unit {
    override fun invoke() {
        outerActivity.binding.privateChatView.close()
        // The activity's level check pushes a changed level image.
        activity.checkUserLevel()
    }
}
