package com.draralor.android.net

/**
 * draralorRoomId goes out under the key "room_id"; giftNum and payType stay Int values in the map.
 */
suspend fun sendGiftRequest(userList:String,giftId:String,giftNum:Int,payType:Int,draralorRoomId:String) = getApiService().sendGift(
    mapOf(
        "user_list" to   userList,
        "gift_id" to   giftId,
        "gift_num" to   giftNum,
        "pay_type" to   payType,
        "room_id" to   draralorRoomId)
)
