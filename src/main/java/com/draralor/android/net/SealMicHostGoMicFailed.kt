/*
 * Takes an Int code and runs failed only when it equals 30001; every other code is ignored.
 */
package com.draralor.android.net

class SealMicHostGoMicFailed(
    private val failed: () -> Unit
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        if (code == 30001)
            failed.invoke()
    }
}
