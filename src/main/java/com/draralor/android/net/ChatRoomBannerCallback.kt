/*
 * Lets a non-null handler accept a nullable ChatRoomBannerResp; nothing runs on null, and
 * otherwise success gets the response.
 */
package com.draralor.android.net

import com.draralor.android.resp.ChatRoomBannerResp

class ChatRoomBannerCallback(private val success: (resp: ChatRoomBannerResp) -> Unit) :
    (ChatRoomBannerResp?) -> Unit {
    override fun invoke(resp: ChatRoomBannerResp?) {
        if (resp != null) {
            success.invoke(resp)
        }
    }
}
