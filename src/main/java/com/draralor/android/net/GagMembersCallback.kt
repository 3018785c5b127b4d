/*
 * Passes a RoomMemberResp to success only when it is non-null; null responses are dropped.
 */
package com.draralor.android.net

import com.draralor.android.ui.chat.resp.RoomMemberResp

/*
 * 获取禁麦列表回调
 */
class GagMembersCallback(val success: (RoomMemberResp) -> Unit) : (RoomMemberResp?) -> Unit {
    override fun invoke(resp: RoomMemberResp?) {
        resp?.let(success)
    }
}
