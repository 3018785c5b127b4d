package com.draralor.android.net

internal object MicQuitNoopFirst {
  /**
   * The body is empty, so calling this never changes any state.
   */
  operator fun invoke() {
  }
}
