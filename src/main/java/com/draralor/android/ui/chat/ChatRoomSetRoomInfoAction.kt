package com.draralor.android.ui.chat

/**
 * Stateless callback, so one shared instance can serve every caller.
 */
object ChatRoomSetRoomInfoAction : () -> Unit {
    override fun invoke() {
        //No need to implement, do nothing
    }
}
