package com.draralor.android.ui.chat

/**
 * Marks the host on mic only after the request completes.
 */
class OnHostViewClick1Inner(
    val outer: OnHostViewClick1
) : () -> Unit {
    override fun invoke() {
        outer.helper.onMic.set(true)
    }
}
