package com.draralor.android.net

internal class MicKickRequest(
  private val roomId: String,
  private val userId: String
) {
  /**
   * Sends only roomId and userId, with no draralorUserId key, unlike invite.
   */
  suspend operator fun invoke(): BaseBean<AnyRes> =
    getMicService().kickFromMic(mapOf("roomId" to roomId, "userId" to userId))
}
