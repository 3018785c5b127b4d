package com.draralor.android.ui.chat.union

internal class ShowCompListDialogAction(
    private val outerActivity: ChatUnionActivity,
    private val activity: ChatUnionActivity,
) : () -> Unit {
    override fun invoke() {
        outerActivity.binding.privateChatView.close()
        // Refresh is requested before show, so the list reloads on every open.
        ChatUnionActivity.getCompListDialogOf(activity).refreshData()
        ChatUnionActivity.getCompListDialogOf(activity).show()
    }
}
