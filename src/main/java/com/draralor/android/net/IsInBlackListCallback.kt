/*
 * Delivers a non-null blacklist check response to the success action; null responses never reach
 * it.
 */
package com.draralor.android.net

import com.draralor.android.resp.IsInBlackListResp

class IsInBlackListCallback(private val success:(IsInBlackListResp)->Unit):(IsInBlackListResp?)->Unit {
    override fun invoke(resp: IsInBlackListResp?) {
        if (resp!=null)
            success(resp)
    }
}
