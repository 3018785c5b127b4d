/*
 * Ignores the result value, null or not, and only runs success.
 */
package com.draralor.android.net

class EditChatRoomInfoCallback(private val success: () -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        success.invoke()
    }
}
