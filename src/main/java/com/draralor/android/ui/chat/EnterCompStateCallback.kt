/*
 * Rebinds the enter-competition button whenever the observed property changes, reading
 * act.compEnded each time. When it is true, the background is switched, the countdown is hidden
 * and taps go to EnterCompClickAction. Otherwise, taps only show the not-started toast. Both
 * branches wrap the action in ThrottleClickListener.
 */
package com.draralor.android.ui.chat

import android.view.View

import androidx.databinding.Observable

import app.chat.mic.ThrottleClickListener

import com.draralor.android.R

class EnterCompStateCallback(val act: CompChatRoomAct) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (act.compEnded.get()) {
            act.binding.llEnterComp.setBackgroundResource(R.drawable.comp_enterbg)
            act.binding.tvEnterCompCountDown.setVisibility(View.GONE)
            act.binding.llEnterComp.setOnClickListener(ThrottleClickListener(EnterCompClickAction(this)))
        } else {
            act.binding.llEnterComp.setOnClickListener(ThrottleClickListener(EnterCompNotStartedAction()))
        }
    }
}
