/*
 * Closes the private chat layout, hides the soft keyboard from the input field, and then sets the
 * input bar to INVISIBLE so it keeps its layout space.
 */
package com.draralor.android.ui.chat.union

import android.view.View
import com.draralor.android.zutils.hideKeyboard

class ChatUnionHideInputClick(
    private val inlineActivity: ChatUnionActivity,
    private val activity: ChatUnionActivity,
) : () -> Unit {

    override fun invoke() {
        inlineActivity.binding.privateChatLayout.close()

        val edContent = activity.binding.edInput
        hideKeyboard(edContent, activity)
        activity.binding.llInput.visibility = View.INVISIBLE
    }
}
