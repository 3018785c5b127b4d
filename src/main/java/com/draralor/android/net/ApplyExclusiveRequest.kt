/*
 * Sends applyExclusive on the mic service with roomId and talkTime as the map body.
 */
package com.draralor.android.net

internal class ApplyExclusiveRequest(
  private val roomId: String,
  private val talkTime: Int
) {
  suspend operator fun invoke(): BaseBean<AnyRes> =
    getMicService().applyExclusive(mapOf("roomId" to roomId, "talkTime" to talkTime))
}
