/*
 * Does the same reset as ResetAudienceRunnable (audience role, micApplying and speaking cleared)
 * for the down-mic path that also blanked the countdown.
 */
package com.draralor.android.ui.chat

import com.draralor.android.UserRoleType

class ResetAudienceWithCountdownRunnable(
    private val owner: MicConnectorDownMicClearCountdownDone
) : Runnable {
    override fun run() {
        owner.outer.helper.setRole(UserRoleType.AUDIENCE.value)
        owner.outer.helper.micApplying.set(false)
        owner.outer.helper.speaking.set(false)
    }
}
