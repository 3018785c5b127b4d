/*
 * Runs the success callback for any response, null data included, ignoring its content.
 */
package com.draralor.android.net

internal class MicKickSuccess(private val success: () -> Unit) : (AnyRes?) -> Unit {
  override fun invoke(data: AnyRes?) {
    success()
  }
}
