/*
 * Ignores whatever response arrives, even null, and always runs the success action.
 */
package com.draralor.android.net

class FollowChatRoomCallback(private val success:()->Unit):(Any?)->Unit {
    override fun invoke(p1: Any?) {
        success()
    }
}
