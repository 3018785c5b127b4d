package com.draralor.android.net

internal class MicInviteRequest(
  private val roomId: String,
  private val userId: String,
  private val draralorUserId: String
) {
  /**
   * Sends both userId and draralorUserId; mapOf keeps this key order.
   */
  suspend operator fun invoke(): BaseBean<AnyRes> =
    getMicService().inviteToMic(
      mapOf("roomId" to roomId, "userId" to userId, "draralorUserId" to draralorUserId)
    )
}
