/*
 * Does nothing when invoked, so passing it as a callback has no effect.
 */
package com.draralor.android.ui.chat.union

object JoinRoomEmpty : () -> Unit {
    override fun invoke() {

    }
}
