/*
 * Passes the room-creation check response, null included, straight to the success action.
 */
package com.draralor.android.net

import com.draralor.android.resp.CanCreateRoomResp

class IsCanCreateRoomCallback(private val success:(CanCreateRoomResp?)->Unit):(CanCreateRoomResp?)->Unit {
    override fun invoke(resp: CanCreateRoomResp?) {
        success(resp)
    }
}
