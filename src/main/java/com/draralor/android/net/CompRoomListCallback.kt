/*
 * Hands each CompRoomListResp, including null, directly to success without filtering.
 */
package com.draralor.android.net

import com.draralor.android.resp.CompRoomListResp

class CompRoomListCallback(private val success: (resp: CompRoomListResp?) -> Unit) :
    (CompRoomListResp?) -> Unit {
    override fun invoke(resp: CompRoomListResp?) {
        success.invoke(resp)
    }
}
