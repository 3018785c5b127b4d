/*
 * Joins the helper's IM room through the given RoomManager; a JoinRoomInfoHandler receives the
 * result.
 */
package com.draralor.android.ui.chat

class JoinRoomRunLambda(
    private val thisRun: RoomManager,
    val helper: ChatRoomExclusiveHelper
) : () -> Unit {
    override fun invoke() {
        thisRun.joinIMRoom(helper.liveRoomId, JoinRoomInfoHandler(this))
    }
}
