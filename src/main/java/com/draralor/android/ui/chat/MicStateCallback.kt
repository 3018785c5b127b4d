/*
 * Rebuilds the mic controls whenever an observed property changes, ignoring sender and propertyId
 * and reading helper.onMic instead. On the mic, it enables sound, shows the mic frame and sets the
 * leave label, and a tap asks for confirmation before micConnectorDownMic runs. Off the mic, it
 * disables sound, hides the frame, restores the apply label, and a tap applies for the mic. Both
 * states hide the add-talk-time icon and close the private chat first.
 */
package com.draralor.android.ui.chat

import android.view.View
import androidx.databinding.Observable
import app.chat.mic.LongThrottleClickListener

class MicStateCallback(
    private val helper: ChatRoomExclusiveHelper,
    private val label: String
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // The else branch covers every value other than true.
        when (helper.onMic.get()) {
            true -> {
                helper.binding.apply {
                    helper.soundEnabled.set(true)
                    fMic.visibility = View.VISIBLE
                    tvMicOption.text = "下麦"
                    ivAddTalkTime.visibility = View.INVISIBLE
                    // setOnClickListener replaces the previous listener, so each state change
                    // leaves exactly one action on the button.
                    tvMicOption.setOnClickListener(LongThrottleClickListener {
                        // close the private chat before handling the mic action
                        privateChatView.close()
                        // The connector leaves the mic only if the confirm dialog is entered.
                        helper.tipDialog.show(
                            title = "确认下麦？",
                            content = "",
                            onConfirm = { helper.micConnectorDownMic() }
                        )
                    })
                }
            }
            else -> {
                helper.binding.apply {
                    helper.soundEnabled.set(false)
                    // INVISIBLE keeps the mic frame's layout space, unlike the GONE that
                    // MusicVisibilityCallback uses.
                    fMic.visibility = View.INVISIBLE
                    tvMicOption.text = "我要上麦"
                    ivAddTalkTime.visibility = View.INVISIBLE
                    tvMicOption.setOnClickListener(LongThrottleClickListener {
                        // close the private chat before handling the mic action
                        privateChatView.close()
                        // The talk time is read at tap time, not when the callback runs.
                        helper.chatServiceVM.micApplyExclusiveApply(helper.liveRoomId, helper.talkTime) {
                            helper.micApplying.set(true)
                        }
                    })
                }
            }
        }
    }
}
