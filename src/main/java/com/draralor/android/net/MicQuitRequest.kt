/*
 * Sends quitMic on the mic service with only roomId in the map body.
 */
package com.draralor.android.net

internal class MicQuitRequest(private val roomId: String) {
  suspend operator fun invoke(): BaseBean<AnyRes> =
    getMicService().quitMic(mapOf("roomId" to roomId))
}
