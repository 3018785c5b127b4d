/*
 * Closes the activity's private chat layout first, then runs the wrapped block on every
 * invocation.
 */
package com.draralor.android.ui.chat.union

class LimitClickBlock11(
    private val activity: ChatUnionActivity,
    private val block: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        activity.binding.privateChatLayout.close()
        block.invoke()
    }
}
