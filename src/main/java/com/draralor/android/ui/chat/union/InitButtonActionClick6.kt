/*
 * Does nothing when invoked, so passing it as a click callback has no effect.
 */
package com.draralor.android.ui.chat.union

object InitButtonActionClick6 : () -> Unit {
    override fun invoke() {

    }
}
