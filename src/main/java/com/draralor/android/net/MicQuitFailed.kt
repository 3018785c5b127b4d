/*
 * Calls the failure callback for any error code; the code value is never read.
 */
package com.draralor.android.net

internal class MicQuitFailed(private val failed: () -> Unit) {
  operator fun invoke(code: Int) {
    failed()
  }
}
