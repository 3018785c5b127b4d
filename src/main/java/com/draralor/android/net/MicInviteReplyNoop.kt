/*
 * Does nothing when invoked; fits wherever a no-argument callback is required.
 */
package com.draralor.android.net

internal object MicInviteReplyNoop : () -> Unit {
  override fun invoke() {
  }
}
