package com.draralor.android.net

import com.draralor.android.resp.BaseResp

/**
 * userId and draralorUserId are sent as separate keys, passed on unchanged.
 */
suspend fun requestMicAccept(roomId: String, userId: String, draralorUserId: String): BaseResp<Any> {
    return getMicService().acceptMicApply(
        mapOf(
            "roomId" to roomId,
            "userId" to userId,
            "draralorUserId" to draralorUserId
        )
    )
}
