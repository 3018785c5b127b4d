/*
 * Closes the shared tip dialog when invoked and does nothing else.
 */
package com.draralor.android.ui.chat

class AudienceGoMicCancelAction(
    private val helper: ChatRoomExclusiveHelper
) : () -> Unit {
    override fun invoke() {
        helper.tipDialog.dismiss()
    }
}
