package com.draralor.android.net

/**
 * 禁言 取消禁言
 * @param roomId 房号ID
 */
suspend fun setMemberGagSuspend(roomId: String, userIds: List<*>, operation: String) = getMicService().gagMember(mapOf(
    "roomId" to roomId,
    "userIds" to userIds,
    "operation" to operation
))
