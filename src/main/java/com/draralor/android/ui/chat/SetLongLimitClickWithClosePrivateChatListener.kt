/*
 * Click callback that shuts the private chat view and then runs the supplied block, the same steps
 * as JoinRoomLongLimitClickListener.
 */
package com.draralor.android.ui.chat

class SetLongLimitClickWithClosePrivateChatListener(
    private val helper: ChatRoomExclusiveHelper,
    private val block: () -> Unit
) : () -> Unit {
    override fun invoke() {
        helper.binding.privateChatView.close()
        block()
    }
}
