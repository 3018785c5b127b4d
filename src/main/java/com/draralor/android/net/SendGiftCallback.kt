package com.draralor.android.net

/**
 * Callback for sending a gift. The response is ignored, so success runs for any value, null
 * included; without a success it does nothing.
 */
class SendGiftCallback(private val success: () -> Unit = {}) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        success.invoke()
    }
}
