package com.draralor.android.net

/**
 * Both ids go into one map, under "roomId" and "userId".
 */
suspend fun requestKickApply(roomId: String, userId: String): Any? {
    return getMicService().kickApply(
        mapOf(
            "roomId" to roomId,
            "userId" to userId
        )
    )
}
