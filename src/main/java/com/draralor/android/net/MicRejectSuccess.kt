package com.draralor.android.net

import com.draralor.android.ui.chat.resp.MemberBean

internal class MicRejectSuccess(private val success: () -> Unit) {
  /**
   * The returned MemberBean is ignored, so null and non-null behave alike.
   */
  operator fun invoke(data: MemberBean?) {
    success()
  }
}
