package com.brirotia.dialog.base

import android.content.Context
import android.widget.Toast

/** The app's short message toast. */
object CommonToast {
    /** Shows msg's text; may be called from any thread. */
    fun show(context: Context, msg: Any) {
        val app = context.applicationContext
        runOnUiThread { Toast.makeText(app, msg.toString(), Toast.LENGTH_SHORT).show() }
    }
}
