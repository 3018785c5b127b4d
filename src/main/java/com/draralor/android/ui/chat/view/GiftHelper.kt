/*
 * Plays a gift effect that flies from the screen into the receiving user's mic seat, and batches
 * several gifts into one combo. The two play methods find the seat whose user matches userId and
 * build a fly animation with buildFlyAnimation. They then restart the combo timer through
 * scheduleComboCheck and queue the animation in animatorSets. When no gift has arrived for over
 * two seconds, or ten animations are already waiting, onComboEnd starts the queued animations 100
 * ms apart and empties the queue. All state lives in this object, and the timer task locks on it.
 */
package com.draralor.android.ui.chat.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.FrameLayout
import com.draralor.android.App
import com.draralor.android.resp.log
import com.draralor.android.ui.chat.members
import com.draralor.android.view.AvatarChatMicView
import com.draralor.android.view.ChatHostAndGuestView
import com.draralor.android.view.CompChatGuestView
import com.brirotia.dialog.base.dp2px
import com.brirotia.dialog.base.runOnUiThread
import com.opensource.svgaplayer.SVGAImageView
import g.p.a.b
import java.util.Timer
import java.util.TimerTask

object GiftHelper {

    /**
     * Time of the latest gift in milliseconds; the timer task measures against it, so each new
     * gift pushes the combo end back.
     */
    private var lastPlayTime = 0L
    /**
     * True while a check task is scheduled; it keeps a second task from being started.
     */
    private var comboRunning = false
    private val timer = Timer()
    /**
     * Fly animations waiting for the combo to end; the play methods fill it, and onComboEnd starts
     * and clears it.
     */
    private val animatorSets = mutableListOf<AnimatorSet>()

    /**
     * 创建一个让 targetSvgView 平移并缩小、飞向 ivMic 所在位置的 AnimatorSet。
     */
    fun buildFlyAnimation(
        ivMic: View,
        targetSvgView: SVGAImageView
    ): AnimatorSet {
        val locationMic = IntArray(2)
        val locationSVG = IntArray(2)
        ivMic.getLocationInWindow(locationMic)
        targetSvgView.getLocationInWindow(locationSVG)

        val micX = locationMic[0].toFloat()
        val micY = locationMic[1].toFloat()
        val svgX = locationSVG[0].toFloat()
        val svgY = locationSVG[1].toFloat()
        val micWidth = ivMic.width
        val micHeight = ivMic.height
        val svgWidth = targetSvgView.width
        val svgHeight = targetSvgView.height
        log("mic View  locationX = $micX locationY = $micY width = $micWidth height = $micHeight ")
        log("svg View  locationX = $svgX locationY = $svgY width = $svgWidth height = $svgHeight ")
        val screenW = App.application.resources.displayMetrics.widthPixels
        val screenH = App.application.resources.displayMetrics.heightPixels
        log("screenW = $screenW  ")
        log("screenH = $screenH  ")
        // 以屏幕中心为起点计算到麦位的位移
        val transX = (micX - screenW / 2 + micWidth / 2)
        // micY minus half the screen height, plus 25 dp in pixels: micY 300 and screenH 2340 give
        // -870 plus that amount.
        val transY = (-(screenH / 2 - micY) + dp2px(App.application, 25f))
        log("transX = $transX  transY = $transY")
        val animX = ObjectAnimator.ofFloat(targetSvgView, "translationX", 0f, transX)
        val animY = ObjectAnimator.ofFloat(
            targetSvgView,
            "translationY",
            0f,
            transY
        )
        // Both scales end at 0.04, so the effect shrinks to 4% of its size over the 600 ms flight.
        val animScaleX = ObjectAnimator.ofFloat(targetSvgView, "scaleX", 1f, 0.04f)
        val animScaleY = ObjectAnimator.ofFloat(targetSvgView, "scaleY", 1f, 0.04f)
        val animSet = AnimatorSet().apply {
            playTogether(animX, animY, animScaleX, animScaleY)
            duration = 600
        }
        return animSet
    }

    fun playGiftToHostAndGuest(
        hostAndGuestView: ChatHostAndGuestView,
        svgView: SVGAImageView,
        userId: String,
        onAnimEnd: (svgAnimView: SVGAImageView) -> Unit
    ) {
        // 找目标idx
        var targetView: View? = null
        var targetFind = false
        // Index 0 maps to the host seat and other indices to micViewList; if several members share
        // the userId, the last match wins.
        members.forEach { (idx, member) ->
            if (member?.userId == userId) {
                targetFind = true
                if (idx == 0) {
                    //host
                    targetView = hostAndGuestView.binding.hostMic
                } else {
                    targetView = hostAndGuestView.micViewList[idx]
                }
            }
        }
        if (targetFind) {
            // A matched member with no seat view returns here, before any callback is set or
            // anything is queued.
            if (targetView == null) return
            // 构建动画
            val animatorSet = buildFlyAnimation(targetView!!, svgView)
            // 刷新连击计时
            scheduleComboCheck {
                onComboEnd()
            }
            // Ten or more waiting animations are started now, without waiting for the two-second
            // pause.
            if (animatorSets.size >= 10) {
                // 加入队列前，直接播放以前的动画
                onComboEnd()
            }
            // 加入队列
            animatorSets.add(animatorSet)
            // 特效播放到 90% 时停止
            svgView.callback = object : b {
                override fun onPause() {

                }

                override fun b() {

                }

                override fun a(
                    frame: Int,
                    percentage: Double
                ) {
                    // This runs on every reported frame above 0.9, not only the first one, and
                    // passes the current frame to v each time.
                    if (percentage > 0.9) {
                        svgView.w()
                        svgView.v(frame, false)
                    }
                }

                override fun c() {

                }
            }
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // onAnimEnd fires only when the fly animation finishes, and that happens only
                // after onComboEnd starts it.
                override fun onAnimationEnd(animation: Animator) {
                    onAnimEnd(svgView)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        } else svgView.callback = object : b {
            override fun onPause() {

            }

            override fun b() {
            }

            override fun a(frame: Int, percentage: Double) {

            }

            override fun c() {
                onAnimEnd(svgView)
            }

        }
    }

    fun playGiftToGuestOrHost(
        guestView: CompChatGuestView,
        hostView: AvatarChatMicView,
        svgView: SVGAImageView,
        userId: String,
        onAnimEnd: (svgAnimView: SVGAImageView) -> Unit
    ) {
        var targetView: FrameLayout? = null
        var targetFind = false
        // The guest seat is checked before the host, so a userId held by both goes to the guest; a
        // null micCacheMap never matches.
        if (userId == guestView.micCacheMap?.userId) {
            targetFind = true
            targetView = guestView // 接收者的麦位
        } else if (userId == hostView.micCacheMap?.userId) {
            targetFind = true
            targetView = hostView // 接收者的麦位
        }
        if (targetFind) {
            if (targetView == null) return
            // 构建动画
            val animatorSet = buildFlyAnimation(targetView, svgView)
            // 刷新连击计时
            scheduleComboCheck {
                onComboEnd()
            }
            if (animatorSets.size >= 10) {
                // 加入队列前，直接播放以前的动画
                onComboEnd()
            }
            // 加入队列
            animatorSets.add(animatorSet)
            // 特效播放到 90% 时停止
            svgView.callback = object : b {
                override fun onPause() {

                }

                override fun b() {

                }

                override fun a(
                    frame: Int,
                    percentage: Double
                ) {
                    if (percentage > 0.9) {
                        svgView.w()
                        svgView.v(frame, false)
                    }
                }

                override fun c() {

                }
            }
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    onAnimEnd(svgView)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        } else svgView.callback = object : b {
            override fun onPause() {

            }

            override fun b() {
            }

            override fun a(frame: Int, percentage: Double) {
            }

            override fun c() {
                onAnimEnd(svgView)
            }

        }
    }

    /**
     * 连击结束时，依次播放队列中的飞行动画并清空队列
     */
    fun onComboEnd() {
        log("chatRoomAct onSVGComboEnd")
        // An empty queue returns early, so a timer firing after a ten-item flush does nothing
        // more.
        if (animatorSets.isEmpty()) return
        runOnUiThread {
            animatorSets.forEachIndexed { index, animatorSet ->
                animatorSet.startDelay = index * 100L // 间隔100ms
                animatorSet.start()
            }
            animatorSets.clear()
        }
    }

    /**
     * 全局判断礼物粘包
     */
    @Synchronized
    fun scheduleComboCheck(onSVGAnimEnd: () -> Unit) {
        // Each call refreshes the timestamp under the object lock, even while a task is already
        // running.
        lastPlayTime = System.currentTimeMillis()
        // 只保证定时器跑一个
        if (!comboRunning) {
            comboRunning = true
            // 每秒检查一次，超过 2000ms 没有新礼物即视为连击结束
            timer.schedule(object : TimerTask() {
                override fun run() = synchronized(GiftHelper) {
                    val delta = System.currentTimeMillis() - lastPlayTime
                    if (delta > 2000) {
                        comboRunning = false
                        onSVGAnimEnd.invoke()
                        // cancel stops only this task and the shared timer stays alive; with
                        // comboRunning false, the next gift schedules a new task.
                        cancel()
                    }
                }
            }, 0, 1000)
        }
    }
}
