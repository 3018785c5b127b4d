/*
 * Sends replyMicInvite on the mic service with roomId and reply as the map body.
 */
package com.draralor.android.net

internal class MicInviteReplyRequest(
  private val roomId: String,
  private val reply: String
) {
  suspend operator fun invoke(): BaseBean<AnyRes> =
    getMicService().replyMicInvite(mapOf("roomId" to roomId, "reply" to reply))
}
