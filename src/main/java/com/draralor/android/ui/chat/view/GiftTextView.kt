/*
 * Shows one gift banner in a chat room: sender avatar, name and level icon, receiver name, gift
 * image and a running count. In combo use, each showGift call adds to the count, and
 * startComboTimer keeps the banner up until gifts stop arriving. In queue use, attaching the view
 * to a window starts a fixed delayed exit instead. Both exit paths slide the view right by its own
 * width while fading it out, then remove it from its parent.
 */
package com.draralor.android.ui.chat.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.draralor.android.R
import com.draralor.android.databinding.GiftTextViewBinding
import com.draralor.android.resp.log
import com.draralor.android.zutils.loadImage
import com.brirotia.dialog.base.runOnUiThread
import java.util.Timer
import java.util.TimerTask

class GiftTextView (mContext: Context) : FrameLayout(mContext) {

    /**
     * Display modes; the shown code compares showType only with showTypeQueue, in
     * onAttachedToWindow.
     */
    var showType: Int = 0
    var showTypeCombo: Int = 1
    var showTypeQueue: Int = 2

    val binding: GiftTextViewBinding = DataBindingUtil.inflate<GiftTextViewBinding>(
        LayoutInflater.from(mContext),
        R.layout.gift_text_view,
        null,
        false
    )

    init { addView(binding.root) }

    fun showGift(senderAvatar: String, senderName: String, receiverName: String, giftUrl: String, giftCount: Int, senderLVImg: String) {
        // Adds to the total kept since the last combo reset; for example, calls with 3 and then 2
        // show x3 and then x5.
        if(mGiftCount == 0) mGiftCount = giftCount else mGiftCount += giftCount
        loadImage(binding.ivSenderAvatar, senderAvatar)
        binding.tvSender.text = senderName
        binding.tvReceiver.text = "送给    $receiverName"
        binding.tvGiftCount.text = "x$mGiftCount"
        loadImage(binding.ivGift, giftUrl)
        loadImage(binding.ivSenderLevel, senderLVImg)
        log("chatRoomAct mGiftCount = $mGiftCount")
    }
    fun showDismissAnim() {
        // Waits 2000 ms, then plays a 500 ms slide-and-fade, and the view is removed from its
        // parent when the animation ends.
        postDelayed({
            log("chatRoomAct showDismissAnim")
            val animSet = AnimatorSet()
            animSet.playTogether(
                ObjectAnimator.ofFloat(this, "translationX", 0f, width.toFloat()),
                ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f)
            )
            animSet.duration = 500
            animSet.start()
            animSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {
                    (parent as ViewGroup).removeView(this@GiftTextView)
                }

                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
        }, 2000)
    }

    /**
     * Written from both the timer thread and the main thread, hence volatile.
     */
    @Volatile private var lastComboTime = 0L
    @Volatile private var comboRunning = false
    private var mGiftCount = 0
    private val comboTimer = Timer()

    // Ends the combo once no new gift has arrived for more than two seconds.
    fun startComboTimer(onComboEnd: () -> Unit) {
        // Each call refreshes the last-gift time, but only the first call of a combo schedules the
        // checking task.
        lastComboTime = System.currentTimeMillis()
        if (comboRunning) return
        comboRunning = true
        // Checks every 1000 ms starting now. With the last gift at t=0, the ticks at 1000 and 2000
        // pass, and the tick at 3000 ends the combo, so the end comes 2 to 3 seconds after the
        // last gift.
        comboTimer.schedule(object : TimerTask() {
            override fun run() {
                if (System.currentTimeMillis() - lastComboTime > 2000) {
                    log("chatRoomAct onGiftTextComboEnd")
                    comboRunning = false
                    runOnUiThread {
                        postDelayed({
                            // A new combo started during this 1000 ms wait keeps the banner on
                            // screen.
                            if (comboRunning) return@postDelayed
                            log("chatRoomAct dismissGiftText")
                            val animSet = AnimatorSet()
                            animSet.playTogether(
                                ObjectAnimator.ofFloat(this@GiftTextView, "translationX", 0f, width.toFloat()),
                                ObjectAnimator.ofFloat(this@GiftTextView, "alpha", 1.0f, 0.0f)
                            )
                            animSet.duration = 500
                            animSet.start()
                            animSet.addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(p0: Animator) {}
                                override fun onAnimationEnd(p0: Animator) {
                                    (parent as? ViewGroup)?.removeView(this@GiftTextView)
                                    // Restores alpha and position so the same view can be added
                                    // and shown again after removal.
                                    alpha = 1.0f
                                    translationX = 0f
                                    onComboEnd()
                                }
                                override fun onAnimationCancel(p0: Animator) {}
                                override fun onAnimationRepeat(p0: Animator) {}
                            })
                        }, 1000)
                        // Runs at once rather than after the delay, so the next showGift starts
                        // counting from its own gift count.
                        mGiftCount = 0
                    }
                    // Stops only this task; comboTimer itself stays usable for the next combo's
                    // task.
                    cancel()
                }
            }
        }, 0, 1000)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Queue-mode banners leave on their own delay instead of waiting for a combo to end.
        if(showType == showTypeQueue) {
            log("chatRoomAct onAttachedToWindow queue")
            showDismissAnim()
        }
    }
}
