/*
 * Discards whatever result arrives, null or not, and calls success with no arguments.
 */
package com.draralor.android.net

class FollowCallback(private val success: () -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        this.success.invoke()
    }
}
