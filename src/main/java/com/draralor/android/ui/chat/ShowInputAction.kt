/*
 * Closes the private chat view and makes the input bar visible. Only then does it request the
 * keyboard on edInput, so the field is shown before the keyboard is asked for.
 */
package com.draralor.android.ui.chat

import android.view.View

import com.draralor.android.zutils.showKeyboard

class ShowInputAction(private val act: CompChatRoomAct) : Function0<Unit> {
    override operator fun invoke() {
        val binding = act.binding
        binding.privateChatView.close()
        binding.llInput.setVisibility(View.VISIBLE)
        binding.edInput.showKeyboard()
    }
}
