/*
 * Accepts a nullable RoomMemberResp and runs the wrapped lambda only when the response is
 * non-null, so a null response is skipped.
 */
package com.draralor.android.net

import com.draralor.android.ui.chat.resp.RoomMemberResp

class RoomMembersSuccess(private val success:(RoomMemberResp) -> Unit) : (RoomMemberResp?) -> Unit {

    override fun invoke(resp:RoomMemberResp?){
        resp?.let { success.invoke(it) }
    }
}
