package com.draralor.android.net

internal class ApplyExclusiveSuccess(private val success: () -> Unit) {
  /**
   * Data is never read, so success runs even when it is null.
   */
  operator fun invoke(data: AnyRes?) {
    success()
  }
}
