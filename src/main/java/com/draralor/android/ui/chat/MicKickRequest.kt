package com.draralor.android.ui.chat

/**
 * This is the dialog's runOK action; the room id and user id are read only when it runs.
 */
class MicKickRequest(val click: MicKickClick) : () -> Unit {
    override fun invoke() {
        CompChatRoomAct.getSealMicServiceVmOf(click.adapter.act).kickFromMicQueue(CompChatRoomAct.getLiveRoomIdOf(click.adapter.act), click.member.userId, MicKickToast(this))
    }
}
