/*
 * Adapts a lambda into a RoomInfoResp function type, and each response is passed straight through
 * to that lambda.
 */
package com.draralor.android.net

import com.draralor.android.ui.chat.resp.RoomInfoResp

class RoomInfoSuccess(private val success:(RoomInfoResp) -> Unit) : (RoomInfoResp) -> Unit {

    override fun invoke(resp:RoomInfoResp){
        success.invoke(resp)
    }
}
