package com.draralor.android.net

/**
 * 送礼
 */
suspend fun sendGiftSuspend(roomId: String, userIds: String, giftId: String, giftUrl: String, giftName: String, giftCount: Int, isEject: Int, receiverLevelImgs: String) = getRoomService().sendGift(mapOf(
    "roomId" to roomId,
    "userIds" to userIds,
    "giftId" to giftId,
    "giftUrl" to giftUrl,
    "giftName" to giftName,
    "giftCount" to giftCount,
    "isEject" to isEject,
    "receiverLevelImgs" to receiverLevelImgs
))
