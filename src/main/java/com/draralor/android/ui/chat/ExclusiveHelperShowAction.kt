/*
 * Closes the private chat view, then gives the helper dialog act.liveRoomId before showing it, so
 * the dialog has the room id when it appears.
 */
package com.draralor.android.ui.chat

class ExclusiveHelperShowAction(private val act: CompChatRoomAct) : Function0<Unit> {
    override operator fun invoke() {
        act.binding.privateChatView.close()
        act.exclusiveHelper.getHelperDialog().setLiveRoomId(act.liveRoomId)
        act.exclusiveHelper.getHelperDialog().show()
    }
}
