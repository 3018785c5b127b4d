/*
 * Closes the private chat layout, makes the input bar visible, and raises the keyboard on its text
 * field, which ChatUnionHideInputClick reverses.
 */
package com.draralor.android.ui.chat.union

import android.view.View
import com.draralor.android.zutils.showKeyboard

class ChatUnionShowInputClick(
    private val inlineActivity: ChatUnionActivity,
    private val activity: ChatUnionActivity,
) : () -> Unit {

    override fun invoke() {

        inlineActivity.binding.privateChatLayout.close()

        activity.binding.llInput.visibility = View.VISIBLE
        showKeyboard(activity.binding.edInput)
    }
}
