package app.prefs

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the app's live activities in the order they last came to the front. App.onCreate
 * registers it, so every activity is tracked, not only BaseActivity subclasses.
 */
object ActivityTracker : Application.ActivityLifecycleCallbacks {
    // Read from other threads too (the websocket's), hence the copy-on-write list and snapshots.
    private val activities = CopyOnWriteArrayList<Activity>()

    private fun snapshot(): List<Activity> = ArrayList(activities)

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    /** The activity last created or resumed that is neither finishing nor destroyed, or null. */
    val currentActivity: Activity?
        @JvmName("currentActivityValue") get() = snapshot().lastOrNull { !it.isFinishing }

    fun currentActivity(): Activity? = currentActivity

    fun getCurrentActivity(): Activity? = currentActivity

    fun topActivity(): Activity? = currentActivity

    fun requireCurrentActivity(): Activity =
        currentActivity ?: throw IllegalStateException("No activity is running")

    /** The most recent live activity of this class, or null. */
    fun <T : Activity> findActivity(cls: Class<T>): T? =
        snapshot().lastOrNull { cls.isInstance(it) }?.let { cls.cast(it) }

    fun <T : Activity> getActivity(cls: Class<T>): T? = findActivity(cls)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        onActivityCreated(activity, null)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
