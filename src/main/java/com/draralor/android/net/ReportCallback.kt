/*
 * Calls success once per invocation, whatever result arrives, null included.
 */
package com.draralor.android.net

class ReportCallback(private val success: () -> Unit) :
    (Any?) -> Unit {

    override fun invoke(result: Any?) {
        success.invoke()
    }
}
