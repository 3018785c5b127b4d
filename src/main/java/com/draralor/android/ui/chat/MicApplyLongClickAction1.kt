/*
 * Dismisses the tip dialog, then runs the given block, always in that order.
 */
package com.draralor.android.ui.chat

class MicApplyLongClickAction1(
    private val helper: ChatRoomExclusiveHelper,
    private val block: () -> Unit
) : () -> Unit {
    override fun invoke() {
        helper.tipDialog.dismiss()
        block()
    }
}
