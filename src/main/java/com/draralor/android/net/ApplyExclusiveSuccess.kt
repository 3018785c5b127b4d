/*
 * Adapts a no-argument callback to the response handler, ignoring the data.
 */
package com.draralor.android.net

internal class ApplyExclusiveSuccess(private val success: () -> Unit) : (AnyRes?) -> Unit {
  override fun invoke(data: AnyRes?) {
    success()
  }
}
