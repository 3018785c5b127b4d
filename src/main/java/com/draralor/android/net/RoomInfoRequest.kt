/*
 * Loads room info, sending only the room id under the "room_id" key.
 */
package com.draralor.android.net

import com.draralor.android.ui.chat.resp.DraralorRoomInfoResp

suspend fun roomInfoRequest(roomId: String): Http<DraralorRoomInfoResp> {
    return getApiService().roomInfo(mapOf("room_id" to roomId))
}
