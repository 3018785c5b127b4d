/*
 * Closes the private chat view before asking act.exclusiveHelper to call the helper.
 */
package com.draralor.android.ui.chat

class ExclusiveHelperCallAction(private val act: CompChatRoomAct) : Function0<Unit> {
    override operator fun invoke() {
        act.binding.privateChatView.close()
        act.exclusiveHelper.callHelper()
    }
}
