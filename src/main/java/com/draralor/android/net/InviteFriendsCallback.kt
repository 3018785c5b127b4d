/*
 * Runs the success action on any response, null included, and discards the value.
 */
package com.draralor.android.net

class InviteFriendsCallback(private val success:()->Unit):(Any?)->Unit {
    override fun invoke(p1: Any?) {
        success()
    }
}
