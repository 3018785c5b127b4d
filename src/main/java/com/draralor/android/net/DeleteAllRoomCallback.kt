/*
 * Turns a no-argument action into a handler that ignores any value it receives.
 */
package com.draralor.android.net

/*
 * 解散所有创建的房间
 */
class DeleteAllRoomCallback(val success: () -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        success()
    }
}
