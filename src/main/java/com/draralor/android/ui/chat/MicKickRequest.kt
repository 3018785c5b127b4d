/*
 * Sends micKick with the room id and the clicked member's userId, passing a MicKickToast callback.
 */
package com.draralor.android.ui.chat

class MicKickRequest(val click: MicKickClick) : () -> Unit {
    override fun invoke() {
        click.adapter.act.sealMicServiceVm.micKick(click.adapter.act.liveRoomId, click.member.userId, MicKickToast(this))
    }
}
