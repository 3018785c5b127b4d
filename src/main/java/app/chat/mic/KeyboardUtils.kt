package app.chat.mic

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard.
 */
object KeyboardUtils {

    /** Hides the keyboard of the activity's window, whichever view has it. */
    fun hideSoftInput(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.peekDecorView() ?: return
        hideKeyboard(activity, view)
    }

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
