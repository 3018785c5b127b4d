package com.draralor.android.net

internal class MicInviteSuccess(private val success: () -> Unit) {
  /**
   * Data is unused, so the callback fires even when it is null.
   */
  operator fun invoke(data: AnyRes?) {
    success()
  }
}
