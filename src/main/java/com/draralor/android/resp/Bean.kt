/*
 * Top-level helpers that send strings to AppLogger and show toasts through CommonToast using the
 * App instance.
 */
package com.draralor.android.resp

import com.draralor.android.App
import com.brirotia.dialog.base.CommonToast
import app.logging.AppLogger

fun log(s: String) {
    AppLogger.log(s)
}

/**
 * The JvmName keeps this from clashing with log(String), because both compile to the same static
 * signature.
 */
@JvmName("logSelf")
fun String.log() = log(this)

/**
 * A null msg shows nothing; any other value is passed to CommonToast.
 */
fun toast(msg: Any?) {
    msg?.let { CommonToast.show(App.getInstance(), it) }
}

/** The form callers write as "text".toast(). */
@JvmName("toastOf")
fun Any?.toast() = toast(this)

fun toastNoOpen() {
    CommonToast.show(App.getInstance(), "暂未开放")
}
