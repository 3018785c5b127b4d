/*
 * Runs on the UI thread to set the helper's role to audience and clear its micApplying and
 * speaking flags.
 */
package com.draralor.android.ui.chat

import com.draralor.android.UserRoleType

class ResetAudienceRunnable(
    private val owner: MicConnectorDownMicDone
) : Runnable {
    override fun run() {
        owner.outer.helper.setRole(UserRoleType.AUDIENCE.value)
        owner.outer.helper.micApplying.set(false)
        owner.outer.helper.speaking.set(false)
    }
}
