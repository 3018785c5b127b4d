package com.draralor.android.net

import com.draralor.android.CacheManager

/**
 * 用缓存的用户信息和新的等级图片更新用户
 */
suspend fun updateLevelImgSuspend(levelImg: String) = getRoomService().login(mapOf(
    "mobile" to CacheManager.getInstance().getUserPhone(),
    "userName" to CacheManager.getInstance().getUserName(),
    "portrait" to CacheManager.getInstance().getUserPortrait(),
    "deviceId" to CacheManager.getInstance().getDeviceId(),
    "verifyCode" to "",
    "vipImage" to CacheManager.getInstance().getVipImage(),
    "xkImage" to CacheManager.getInstance().getUserXkimg(),
    "draralorUserId" to CacheManager.getInstance().getDraralorUserId(),
    "levelImage" to levelImg
))
