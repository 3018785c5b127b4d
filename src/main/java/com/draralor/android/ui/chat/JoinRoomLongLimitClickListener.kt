/*
 * Click handler that closes the private chat view first, then runs the wrapped block.
 */
package com.draralor.android.ui.chat

class JoinRoomLongLimitClickListener(
    private val helper: ChatRoomExclusiveHelper,
    private val block: () -> Unit
) : () -> Unit {
    override fun invoke() {
        helper.binding.privateChatView.close()
        block()
    }
}
