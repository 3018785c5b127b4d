package com.draralor.android.net

import com.draralor.android.ui.chat.resp.RefreshTokenResp

/**
 * Lets a RefreshTokenResp handler be called with function syntax.
 */
class RefreshTokenCallback(private val success:(RefreshTokenResp) -> Unit) {

    /**
     * Forwards the response to the wrapped handler unchanged.
     */
    operator fun invoke(resp:RefreshTokenResp){
        success.invoke(resp)
    }

}
