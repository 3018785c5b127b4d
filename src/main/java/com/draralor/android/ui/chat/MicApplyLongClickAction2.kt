/*
 * Closes the tip dialog before running the supplied block, each time it is invoked.
 */
package com.draralor.android.ui.chat

class MicApplyLongClickAction2(
    private val helper: ChatRoomExclusiveHelper,
    private val block: () -> Unit
) : () -> Unit {
    override fun invoke() {
        helper.tipDialog.dismiss()
        block()
    }
}
