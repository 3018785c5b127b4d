/*
 * A no-op action that does nothing when it is invoked.
 */
package com.draralor.android.ui.chat

object ChatRoomActivityJoinRoom1 : () -> Unit {
    override fun invoke() {
    }
}
