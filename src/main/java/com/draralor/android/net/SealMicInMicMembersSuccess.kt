/*
 * Turns a nullable RoomMemberResp into a call to the non-null success callback; when the response
 * is null nothing happens, so success never sees null.
 */
package com.draralor.android.net

import com.draralor.android.ui.chat.resp.RoomMemberResp

class SealMicInMicMembersSuccess(
    private val success: (RoomMemberResp) -> Unit
) : (RoomMemberResp?) -> Unit {
    override fun invoke(resp: RoomMemberResp?) {
        if (resp != null) {
            success.invoke(resp)
        }
    }
}
