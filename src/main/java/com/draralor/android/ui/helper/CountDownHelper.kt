package com.draralor.android.ui.helper

import android.os.CountDownTimer
import android.view.View
import com.draralor.android.view.ShowTimeView
import kotlin.math.floor

/**
 * One timer per ShowTimeView is kept here until the view's next setTimer or clear(), which cancels
 * and drops them all.
 */
object CountDownHelper {
    private val timerMap = mutableMapOf<ShowTimeView, CountDownTimer>()

    fun clear() {
        timerMap.values.forEach {
            it.cancel()
        }
        timerMap.clear()
    }

    fun setTimer(
        endTime: Long,
        showTimeView: ShowTimeView,
        lessAnHour: () -> Unit = {},
        onTick: () -> Unit = {},
        onFinish: () -> Unit = {},
    ) {
        // A view that already has a timer has it cancelled, so a later endTime starts a new
        // countdown.
        timerMap.remove(showTimeView)?.cancel()
        if (timerMap[showTimeView] == null) {
            val time = endTime - System.currentTimeMillis()
            // Only counts down when under one hour remains (3,600,000 ms); otherwise the view is
            // left as it is.
            if (time > 0 && time < (60 * 60 * 1000)) {
                showTimeView.visibility = View.VISIBLE
                showTimeView.showLightStyle()
                lessAnHour()
                val timer = (object : CountDownTimer(time, 1000) {
                    override fun onFinish() {
                        showTimeView.visibility = View.GONE
                        onFinish()
                        // The finished timer stays in timerMap until clear() or the next setTimer
                        // for this view.
                        cancel()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        // Example: 125,400 ms gives 125 s, so min 2 and sec 5.
                        val seconds = floor(millisUntilFinished / 1000f)
                        val min = floor(seconds / 60 % 60).toInt()
                        val sec = floor(seconds % 60).toInt()
                        showTimeView.setTime(min, sec)
                        onTick()
                    }
                })
                timerMap[showTimeView] = timer
                timer.start()
            }
        } else {
            val time = endTime - System.currentTimeMillis()
            if (time > 0 && time < (60 * 60 * 1000)) {
                showTimeView.visibility = View.VISIBLE
                showTimeView.showLightStyle()
                lessAnHour()
            }
        }
    }
}
