package com.draralor.android.ui.chat

import android.widget.TextView

import com.draralor.android.UserRoleType

/**
 * Same switch to audience as MicConnectorDownMicAction, but it also blanks the guest countdown.
 */
class MicConnectorDownMicClearCountdownAction(
    val helper: ChatRoomExclusiveHelper
) : () -> Unit {
    override fun invoke() {
        val tvCountDown: TextView = helper.binding.guestView.binding.tvCountDown
        // Cleared before the switch request, so the countdown disappears even if the switch never
        // calls back.
        tvCountDown.setText("")
        RoomManager.instance.switchMic(
            helper.liveRoomId,
            UserRoleType.CONNECT_MIC.value,
            UserRoleType.AUDIENCE.value,
            MicConnectorDownMicClearCountdownDone(this)
        )
    }
}
