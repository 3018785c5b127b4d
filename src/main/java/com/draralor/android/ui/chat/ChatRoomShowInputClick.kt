/*
 * Shows chat input: closes the private chat view, makes the input row visible, then opens the
 * keyboard.
 */
package com.draralor.android.ui.chat

import android.view.View
import com.draralor.android.zutils.showKeyboard

class ChatRoomShowInputClick(private val inlineActivity: ChatRoomActivity, private val activity: ChatRoomActivity) : () -> Unit {
    override fun invoke() {
        inlineActivity.binding.privateChatView.close()
        activity.binding.llInput.visibility = View.VISIBLE
        // The row is made visible first, so the edit field is shown when the keyboard opens for
        // it.
        activity.binding.edInput.showKeyboard()
    }
}
