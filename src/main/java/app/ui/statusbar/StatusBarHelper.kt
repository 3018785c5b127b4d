package app.ui.statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Status bar set-up for the app's screens: a white bar with dark icons, or, for the dark voice
 * rooms, light icons over the colour the room gives its bar.
 */
object StatusBarHelper {

    /** White status bar with dark icons. */
    fun setLightMode(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
        setDarkIcons(activity, true)
    }

    /** The light mode for the activity that hosts this fragment, once it is attached. */
    fun setup(fragment: Fragment) {
        fragment.activity?.let { setLightMode(it) }
    }

    fun applyStatusBar(fragment: Fragment) = setup(fragment)

    /** Light icons, keeping the bar colour the activity set. */
    fun setupStatusBar(activity: Activity) {
        setDarkIcons(activity, false)
    }

    private fun setDarkIcons(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (dark) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
