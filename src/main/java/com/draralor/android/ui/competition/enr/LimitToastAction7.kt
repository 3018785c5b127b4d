/*
 * Toasts that sign-up is not full and tickets auto-refund within 15 minutes.
 */
package com.draralor.android.ui.competition.enr

import com.draralor.android.resp.toast

class LimitToastAction7 : () -> Unit {
  override fun invoke() {
    "报名人数未满\n15分钟内自动退票".toast()
  }
}
