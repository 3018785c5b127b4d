package com.draralor.android.ui.chat

/**
 * itemCount is read when this runs, after the new message is in the adapter.
 */
class SendTextMessage1Inner(
    val outer: SendTextMessage1
) : () -> Unit {
    override fun invoke() {
        outer.helper.binding.recyclerView.smoothScrollToPosition(
            outer.helper.chatAdapter.itemCount
        )
    }
}
