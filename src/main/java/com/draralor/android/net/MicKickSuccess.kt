package com.draralor.android.net

internal class MicKickSuccess(private val success: () -> Unit) {
  /**
   * Runs success even if data is null, because data is never read.
   */
  operator fun invoke(data: AnyRes?) {
    success()
  }
}
