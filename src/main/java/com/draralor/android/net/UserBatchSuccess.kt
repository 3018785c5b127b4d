/*
 * Forwards a non-null RoomMemberResp to the callback; a null response is dropped without calling
 * it.
 */
package com.draralor.android.net

import com.draralor.android.ui.chat.resp.RoomMemberResp

/**
 * 获取用户信息 批量
 */
class UserBatchSuccess(private val success: (RoomMemberResp) -> Unit): Function1<RoomMemberResp?, Unit> {
    override fun invoke(resp: RoomMemberResp?) {
        if (resp != null) {
            success(resp)
        }
    }
}
