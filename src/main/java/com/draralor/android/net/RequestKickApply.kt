/*
 * Builds a two-key map, "roomId" and "userId", passes it to the mic service's kickApply call and
 * returns the response unchanged.
 */
package com.draralor.android.net

import com.draralor.android.resp.BaseResp

suspend fun requestKickApply(roomId: String, userId: String): BaseResp<Any> {
    return getMicService().kickApply(
        mapOf(
            "roomId" to roomId,
            "userId" to userId
        )
    )
}
