package com.draralor.android.net

/**
 * 获取用户信息
 */
suspend fun userInfoSuspend(userId: String) = getRoomService().getUser(userId)
