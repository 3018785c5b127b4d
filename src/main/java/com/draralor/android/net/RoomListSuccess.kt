/*
 * Handles a RoomListResp by ignoring the response and calling the no-argument lambda instead.
 */
package com.draralor.android.net

import com.draralor.android.ui.chat.resp.RoomListResp

class RoomListSuccess(private val success:() -> Unit) : (RoomListResp) -> Unit {
    override fun invoke(resp:RoomListResp){
        success.invoke()
    }
}
