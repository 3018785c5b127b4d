/*
 * Completion callback that sets the helper's onMic flag to true through its HostGoMicAction.
 */
package com.draralor.android.ui.chat

class HostGoMicDone(
    val outer: HostGoMicAction
) : () -> Unit {
    override fun invoke() {
        outer.helper.onMic.set(true)
    }
}
