/*
 * Switches the user's mic role from connector to audience in the helper's room through
 * RoomManager.instance; MicConnectorDownMicDone then resets the helper's state.
 */
package com.draralor.android.ui.chat

import com.draralor.android.UserRoleType

class MicConnectorDownMicAction(
    val helper: ChatRoomExclusiveHelper
) : () -> Unit {
    override fun invoke() {
        RoomManager.instance.switchMic(
            helper.liveRoomId,
            UserRoleType.CONNECT_MIC.value,
            UserRoleType.AUDIENCE.value,
            MicConnectorDownMicDone(this)
        )
    }
}
