/*
 * Adapts a no-argument callback to a one-argument function, ignoring the argument.
 */
package com.draralor.android.net

class SendGiftSuccess(private val success: () -> Unit): Function1<Any?, Unit> {
    override fun invoke(res: Any?) {
        success()
    }
}
