/*
 * Passes every ChatRoomListResp straight to success, null included, so the handler must cope with
 * null itself.
 */
package com.draralor.android.net

import com.draralor.android.resp.ChatRoomListResp

class ChatRoomListCallback(private val success: (resp: ChatRoomListResp?) -> Unit) :
    (ChatRoomListResp?) -> Unit {
    override fun invoke(resp: ChatRoomListResp?) {
        success.invoke(resp)
    }
}
