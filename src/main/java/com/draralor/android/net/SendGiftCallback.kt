package com.draralor.android.net

/**
 * Default no-op callback for sending a gift.
 */
object SendGiftCallback : () -> Unit {

    /**
     * As an object, one shared stateless instance serves every caller.
     */
    override fun invoke() {
    }
}
