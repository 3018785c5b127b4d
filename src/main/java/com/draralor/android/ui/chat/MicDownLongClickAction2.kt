package com.draralor.android.ui.chat

/**
 * Closes the tip dialog first and runs the supplied block after it.
 */
class MicDownLongClickAction2(
    private val helper: ChatRoomExclusiveHelper,
    private val block: () -> Unit
) : () -> Unit {
    override fun invoke() {
        helper.tipDialog.dismiss()
        block()
    }
}
