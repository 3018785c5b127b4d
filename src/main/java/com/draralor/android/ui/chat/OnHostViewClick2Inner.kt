package com.draralor.android.ui.chat

/**
 * Marks the host off mic only after the request completes.
 */
class OnHostViewClick2Inner(
    val outer: OnHostViewClick2
) : () -> Unit {
    override fun invoke() {
        outer.helper.onMic.set(false)
    }
}
