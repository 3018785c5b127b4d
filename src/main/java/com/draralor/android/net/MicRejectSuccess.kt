/*
 * Runs the success callback whatever MemberBean arrives, even null; the bean itself is discarded.
 */
package com.draralor.android.net

import com.draralor.android.ui.chat.resp.MemberBean

internal class MicRejectSuccess(private val success: () -> Unit) : (MemberBean?) -> Unit {
  override fun invoke(data: MemberBean?) {
    success()
  }
}
