/*
 * Runs success for any result, null included; the value is never read.
 */
package com.draralor.android.net

class RemoveBlackListCallback(private val success: () -> Unit) :
    (Any?) -> Unit {

    override fun invoke(result: Any?) {
        success.invoke()
    }
}
