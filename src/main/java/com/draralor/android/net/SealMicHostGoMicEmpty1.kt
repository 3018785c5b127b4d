/*
 * A shared, stateless no-argument handler; invoking it does nothing at all.
 */
package com.draralor.android.net

object SealMicHostGoMicEmpty1 : () -> Unit {
    override fun invoke() {}
}
