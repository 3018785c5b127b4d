package com.draralor.android.net

/*
 * 赠送礼物（1个人或多个人）前的检查
 */
suspend fun beforeSendGiftCheckRequest(roomId: String, sendType: Int, userIds: String) =
    getRoomService()
        .checkBeforeSendGift(mapOf("roomId" to roomId, "sendType" to sendType, "userIds" to userIds))
