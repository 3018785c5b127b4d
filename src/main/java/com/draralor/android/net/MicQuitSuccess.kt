package com.draralor.android.net

internal class MicQuitSuccess(private val success: () -> Unit) {
  /**
   * Data is ignored, so a null payload still counts as success.
   */
  operator fun invoke(data: AnyRes?) {
    success()
  }
}
