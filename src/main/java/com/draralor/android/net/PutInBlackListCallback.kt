/*
 * Runs success for any result, null included, and ignores the value.
 */
package com.draralor.android.net

class PutInBlackListCallback(private val success: () -> Unit) :
    (Any?) -> Unit {

    override fun invoke(result: Any?) {
        success.invoke()
    }
}
