package com.draralor.android.net

internal object MicQuitNoopSecond {
  /**
   * Behaves exactly like MicQuitNoopFirst: the call does nothing and returns Unit.
   */
  operator fun invoke() {
  }
}
