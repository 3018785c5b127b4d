/*
 * Hands a non-null follow status response to the success action; a null response is ignored.
 */
package com.draralor.android.net

import com.draralor.android.ui.chat.resp.IsFollowResp

class IsFollowCallback(private val success:(IsFollowResp)->Unit):(IsFollowResp?)->Unit {

    override fun invoke(resp: IsFollowResp?) {
        if (resp != null) {
            success(resp)
        }
    }
}
