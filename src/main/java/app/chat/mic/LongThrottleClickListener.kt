/*
 * A click listener that runs its block only when more than 2000 ms have passed since the shared
 * lastClickTime, then stores the new time. ThrottleClickListener writes the same lastClickTime, so
 * clicks on either listener throttle each other.
 */
package app.chat.mic

import android.view.View
import com.draralor.android.resp.log
import com.draralor.android.zutils.lastClickTime
import java.util.Calendar

class LongThrottleClickListener(block: () -> Unit
):
    View.OnClickListener {
    private val intervalMillis: Int
    private val action: () -> Unit

    init {
        this.intervalMillis = 2000
        this.action=block
    }

    override fun onClick(v: View?) {
        val curTime = Calendar.getInstance().timeInMillis
        log("curTime - lastClickTime = ${curTime - lastClickTime}")
        // Strictly greater: with lastClickTime at 1000, a click at 3000 is dropped and one at 3001
        // runs.
        if (curTime - lastClickTime > intervalMillis) {
            lastClickTime = curTime
            action()
        }
    }
}
