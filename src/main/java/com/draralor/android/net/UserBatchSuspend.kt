package com.draralor.android.net

/**
 * 获取用户信息 批量
 */
suspend fun userBatchSuspend(userIds: List<*>) = getRoomService().getUsersBatch(mapOf("userIds" to userIds))
