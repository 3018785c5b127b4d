/*
 * Forwards a CreateRoomResp to success and skips the call when the response is null.
 */
package com.draralor.android.net

import com.draralor.android.ui.chat.resp.CreateRoomResp

class CreateRoomCallback(val success: (CreateRoomResp) -> Unit) : (CreateRoomResp?) -> Unit {
    override fun invoke(resp: CreateRoomResp?) {
        resp?.let(success)
    }

}
