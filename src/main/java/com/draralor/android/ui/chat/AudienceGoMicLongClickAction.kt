/*
 * Dismisses the tip dialog first, then runs the block supplied at construction.
 */
package com.draralor.android.ui.chat

class AudienceGoMicLongClickAction(
    private val helper: ChatRoomExclusiveHelper,
    private val block: () -> Unit
) : () -> Unit {
    override fun invoke() {
        helper.tipDialog.dismiss()
        block()
    }
}
