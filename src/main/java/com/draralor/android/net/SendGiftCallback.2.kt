package com.draralor.android.net

/**
 * The response is ignored, so success runs for any value, null included.
 */
class SendGiftCallback(private val success: () -> Unit) : (Any?) -> Unit{
    override fun invoke(p1: Any?) {
        success.invoke()
    }
}
