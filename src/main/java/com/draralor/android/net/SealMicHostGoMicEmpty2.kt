/*
 * A second stateless no-argument handler; calling invoke has no effect and keeps no state.
 */
package com.draralor.android.net

object SealMicHostGoMicEmpty2 : () -> Unit {
    override fun invoke() {}
}
