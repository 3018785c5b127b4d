/*
 * Adapts a lambda into a RefreshTokenResp function type, and each response is forwarded to that
 * lambda unchanged.
 */
package com.draralor.android.net

import com.draralor.android.ui.chat.resp.RefreshTokenResp

class RefreshTokenCallback(private val success:(RefreshTokenResp) -> Unit) : (RefreshTokenResp) -> Unit {

    override fun invoke(resp:RefreshTokenResp){
        success.invoke(resp)
    }

}
