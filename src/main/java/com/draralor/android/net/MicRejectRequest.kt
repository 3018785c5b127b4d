/*
 * Sends rejectMicApply with roomId, userId and draralorUserId; unlike the apply, invite, kick and
 * quit calls, its response wraps a MemberBean instead of AnyRes.
 */
package com.draralor.android.net

import com.draralor.android.ui.chat.resp.MemberBean

internal class MicRejectRequest(
  private val roomId: String,
  private val userId: String,
  private val draralorUserId: String
) {
  suspend operator fun invoke(): BaseBean<MemberBean> =
    getMicService().rejectMicApply(
      mapOf("roomId" to roomId, "userId" to userId, "draralorUserId" to draralorUserId)
    )
}
