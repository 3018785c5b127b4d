/*
 * Wraps a no-argument action as a one-argument handler that discards the value.
 */
package com.draralor.android.net

class BeforeSendGiftCheckCallback(val success: () -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        success()
    }
}
