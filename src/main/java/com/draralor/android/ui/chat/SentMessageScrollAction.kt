/*
 * Scrolls the chat list toward the newest entry by targeting position itemCount, for example 5
 * when there are five items.
 */
package com.draralor.android.ui.chat

class SentMessageScrollAction(
    val outer: SentMessageAppendAction
) : () -> Unit {
    override fun invoke() {
        outer.helper.binding.recyclerView.smoothScrollToPosition(
            outer.helper.chatAdapter.itemCount
        )
    }
}
