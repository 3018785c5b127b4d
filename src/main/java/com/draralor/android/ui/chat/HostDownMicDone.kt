/*
 * Completion callback that clears the helper's onMic flag once the host leaves mic.
 */
package com.draralor.android.ui.chat

class HostDownMicDone(
    val outer: HostDownMicAction
) : () -> Unit {
    override fun invoke() {
        outer.helper.onMic.set(false)
    }
}
