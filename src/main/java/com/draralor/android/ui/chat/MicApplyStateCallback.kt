/*
 * Reconfigures the mic button whenever an observed property changes, choosing its label and click
 * handler from the current micApplying value. If an application is pending, the button offers to
 * cancel it; otherwise it offers to apply. Each click dismisses the tip dialog first, then calls
 * the view model, and micApplying changes only in that call's callback.
 */
package com.draralor.android.ui.chat

import android.widget.TextView
import androidx.databinding.Observable
import app.chat.mic.LongThrottleClickListener

class MicApplyStateCallback(
    private val helper: ChatRoomExclusiveHelper,
    private val roomId: String
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Every call replaces the button's previous click listener, so only the handler for the
        // current state stays attached.
        if (helper.micApplying.get()) {
            helper.binding.micButton.run {
                text = "取消排麦"
                setOnClickListener(LongThrottleClickListener {
                    helper.tipDialog.dismiss()
                    // micApplying becomes false only when cancelApply calls back, not at click
                    // time.
                    helper.chatServiceVM.cancelApply(roomId) {
                        helper.micApplying.set(false)
                    }
                })
            }
        } else {
            helper.binding.micButton.run {
                text = "我要上麦"
                setOnClickListener(LongThrottleClickListener {
                    helper.tipDialog.dismiss()
                    // helper.talkTime is read when the button is clicked, not when this callback
                    // ran.
                    helper.chatServiceVM.micApplyExclusiveApply(roomId, helper.talkTime) {
                        helper.micApplying.set(true)
                    }
                })
            }
        }
    }

}
