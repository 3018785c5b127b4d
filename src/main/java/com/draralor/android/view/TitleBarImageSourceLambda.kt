/*
 * Wraps func so that invoking this object calls it; sourceId is kept alongside.
 */
package com.draralor.android.view

class TitleBarImageSourceLambda(private val sourceId: Int, private  val func: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        func()
    }
}
