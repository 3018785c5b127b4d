package com.draralor.android.net

import com.draralor.android.resp.BaseResp
import com.draralor.android.ui.chat.resp.GetMusicResp

/**
 * Sends the room id under the key "roomId" and returns the server's response.
 */
suspend fun fetchMusic(liveRoomId: String): BaseResp<GetMusicResp> {
    return getRoomService().getMusic(mapOf("roomId" to liveRoomId))
}
