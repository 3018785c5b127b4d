/*
 * Suspends on the room service's in-mic member lookup for one room id and returns its response
 * unchanged.
 */
package com.draralor.android.net

import com.draralor.android.resp.BaseResp
import com.draralor.android.ui.chat.resp.RoomMemberResp

suspend fun fetchInMicMembers(roomId: String): BaseResp<RoomMemberResp> {
    return getRoomService().getInMicMembers(roomId)
}
