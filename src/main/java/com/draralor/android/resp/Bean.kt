package com.draralor.android.resp

import com.draralor.android.App
import com.brirotia.dialog.base.CommonToast
import app.logging.AppLogger

fun log(s: String) {
    AppLogger.log(s)
}

/**
 * A null message shows nothing; any other value goes to CommonToast.
 */
fun toast(msg: Any?) {
    msg?.let { CommonToast.show(App.getInstance(), it) }
}

fun String?.toast() = toast(this)

fun toastNoOpen() {
    CommonToast.show(App.getInstance(), "暂未开放")
}
