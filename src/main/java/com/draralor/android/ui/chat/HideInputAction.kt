/*
 * Closes the private chat view, hides the keyboard from edInput and makes the input bar INVISIBLE,
 * so the bar still keeps its layout space.
 */
package com.draralor.android.ui.chat

import android.view.View

import com.draralor.android.zutils.hideKeyboard

class HideInputAction(private val act: CompChatRoomAct) : Function0<Unit> {
    override operator fun invoke() {
        val binding = act.binding
        binding.privateChatView.close()
        binding.edInput.hideKeyboard(act)
        binding.llInput.setVisibility(View.INVISIBLE)
    }
}
