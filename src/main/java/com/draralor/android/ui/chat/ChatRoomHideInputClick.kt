/*
 * Hides chat input: closes the private chat view, dismisses the keyboard from the edit field, then
 * hides the input row.
 */
package com.draralor.android.ui.chat

import android.view.View
import com.draralor.android.zutils.hideKeyboard

class ChatRoomHideInputClick(private val inlineActivity: ChatRoomActivity, private val activity: ChatRoomActivity) : () -> Unit {
    override fun invoke() {
        inlineActivity.binding.privateChatView.close()
        activity.binding.edInput.hideKeyboard(activity)
        // INVISIBLE keeps the row's layout space, so nearby views do not shift.
        activity.binding.llInput.visibility = View.INVISIBLE
    }
}
