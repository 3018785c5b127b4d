/*
 * Wraps a non-null handler so it can accept nullable online-status responses.
 */
package com.draralor.android.net

import com.draralor.android.resp.OnlineStatusResp

class OnlineStatusCallback(private val success: (OnlineStatusResp) -> Unit) :
    (OnlineStatusResp?) -> Unit {

    override fun invoke(resp: OnlineStatusResp?) {
        // Null responses skip the handler.
        resp ?: return
        success.invoke(resp)
    }
}
