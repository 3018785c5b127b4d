/*
 * Runs the block only if more than 500 ms have passed since the shared lastClickTime, and updates
 * it. For example, after a click at 1000, a click at 1400 is ignored and one at 1501 runs.
 */
package app.chat.mic

import android.view.View
import com.draralor.android.zutils.lastClickTime
import java.util.Calendar

class ThrottleClickListener(block: () -> Unit):
   View.OnClickListener {
    private val intervalMillis: Int
    private val action: () -> Unit

    init {
        this.intervalMillis = 500
        this.action=block
    }

     override fun onClick(v: View?) {
        val curTime = Calendar.getInstance().timeInMillis
        if (curTime - lastClickTime > intervalMillis) {
            lastClickTime = curTime
            action()
        }
    }
}
