/*
 * Closes the private chat layout on inlineActivity, then shows the dialog held by
 * activity.roomHelperOf.
 */
package com.draralor.android.ui.chat.union

class InitButtonActionInlineClick9(
    private val inlineActivity: ChatUnionActivity,
    private val activity: ChatUnionActivity,
) : () -> Unit {
    override fun invoke() {
        inlineActivity.binding.privateChatLayout.close()

        activity.roomHelperOf.dialog.show()
    }
}
