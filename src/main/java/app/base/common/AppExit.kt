package app.base.common

import android.os.Process
import app.prefs.ActivityTracker

/**
 * Leaves the app: closes every activity of the task, then ends the process.
 */
object AppExit {
    fun exitApp() {
        ActivityTracker.currentActivity()?.finishAffinity()
        Process.killProcess(Process.myPid())
    }
}
