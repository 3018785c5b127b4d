package com.draralor.android.ui.chat.union

// No-op callback used when setting the room info.
object SetRoomInfoLambda : () -> Unit {
    override fun invoke() {
        // Calling as a function or via performClick behaves the same.
        performClick()
    }

    fun performClick() {
    }
}
