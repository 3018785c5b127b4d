/*
 * Wraps a no-argument action as a handler that ignores its argument.
 */
package com.draralor.android.net

class AddTalkTimeCallback(val success: () -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        success()
    }
}
