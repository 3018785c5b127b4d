/*
 * Ignores whatever response arrives, even null, and just runs the success action.
 */
package com.draralor.android.net

class UnFollowCallback(private val success: () -> Unit) : (Any?) -> Unit{
    override fun invoke(p1: Any?) {
        success.invoke()
    }
}
