package com.draralor.android.ui.chat.union

internal class ShowCompListDialogAction(
    private val outerActivity: ChatUnionActivity,
    private val activity: ChatUnionActivity,
) : () -> Unit {
    override fun invoke() {
        outerActivity.binding.privateChatView.close()
        // The sheet loads its list again each time it shows.
        ChatUnionActivity.getCompListDialogOf(activity).show()
    }
}
