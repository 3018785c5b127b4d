/*
 * A no-op action that does nothing when it is invoked.
 */
package com.draralor.android.ui.chat

object ChatRoomActivityInitButtonAction5Lambda1 : () -> Unit {
    override fun invoke() {
    }
}
