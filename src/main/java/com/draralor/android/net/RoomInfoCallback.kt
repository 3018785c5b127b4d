/*
 * Forwards a non-null room info response to the success handler.
 */
package com.draralor.android.net

import com.draralor.android.ui.chat.resp.DraralorRoomInfoResp

class RoomInfoCallback(private val success: (DraralorRoomInfoResp) -> Unit) :
    (DraralorRoomInfoResp?) -> Unit {

    override fun invoke(resp: DraralorRoomInfoResp?) {
        // A null response is ignored.
        resp ?: return
        success.invoke(resp)
    }
}
