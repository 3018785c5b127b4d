package com.draralor.android.net

internal class MicInviteReplySuccess(private val success: () -> Unit) {
  /**
   * The response payload is ignored; only the success path triggers the callback.
   */
  operator fun invoke(data: AnyRes?) {
    success()
  }
}
