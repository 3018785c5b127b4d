/*
 * Wraps a no-argument callback as a one-argument handler; the value passed in is ignored and
 * success always runs.
 */
package com.draralor.android.net

class SealMicHostDownMicSuccess(
    private val success: () -> Unit
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        success.invoke()
    }
}
