package app.ui.statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment

/**
 * Status bar set-up for the app's screens: the icons are made to show on the bar's colour.
 */
object StatusBarHelper {

    /** White status bar with dark icons. */
    fun setLightMode(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
        setupStatusBar(activity)
    }

    /**
     * Dark icons on a light, opaque bar; light icons otherwise, as on the see-through bar over the
     * dark voice rooms. The bar's colour is left as it is.
     */
    fun setupStatusBar(activity: Activity) {
        val color = activity.window.statusBarColor
        val darkIcons = Color.alpha(color) >= 128 && ColorUtils.calculateLuminance(color) > 0.5
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (darkIcons) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /** The same for the activity that hosts this fragment, once it is attached. */
    fun setup(fragment: Fragment) {
        fragment.activity?.let { setupStatusBar(it) }
    }

    fun applyStatusBar(fragment: Fragment) = setup(fragment)
}
