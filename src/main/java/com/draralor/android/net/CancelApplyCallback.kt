/*
 * Wraps a no-argument action; invoke drops its argument and runs success.
 */
package com.draralor.android.net

class CancelApplyCallback(val success: () -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        success()
    }
}
