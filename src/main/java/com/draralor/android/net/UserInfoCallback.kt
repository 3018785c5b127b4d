/*
 * Forwards each UserInfo unchanged to the wrapped success handler and adds no other handling.
 */
package com.draralor.android.net

import com.draralor.android.resp.UserInfo

class UserInfoCallback(private val success: (UserInfo) -> Unit) : (UserInfo) -> Unit{
    override fun invoke(info: UserInfo) {
        success.invoke(info)
    }
}
