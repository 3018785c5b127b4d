/*
 * Passes a non-null MemberBean to the callback; on null the callback never runs.
 */
package com.draralor.android.net

import com.draralor.android.ui.chat.resp.MemberBean

/**
 * 获取用户信息
 */
class UserInfoSuccess(private val success: (MemberBean) -> Unit): Function1<MemberBean?, Unit> {
    override fun invoke(bean: MemberBean?) {
        if (bean != null) {
            success(bean)
        }
    }
}
