/*
 * Calls close() on the activity's privateChatView, then runs the given block.
 */
package com.draralor.android.ui.chat.union

class SetLimitClickWithClosePrivateChatListener14(
    private val activity: ChatUnionActivity,
    private val block: () -> Unit
) : () -> Unit {

    override fun invoke() {
        performClick()
    }

    fun performClick() {
        activity.run { binding.privateChatView.close() }
        // Skipped if close() throws.
        block()
    }
}
