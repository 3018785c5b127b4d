/*
 * Hands a non-null time list response to success.
 */
package com.draralor.android.net

import com.draralor.android.resp.TimeResp

class RoomTimeListCallback(private val success: (TimeResp) -> Unit) :
    (TimeResp?) -> Unit {

    override fun invoke(resp: TimeResp?) {
        // Null responses are dropped.
        resp ?: return
        success.invoke(resp)
    }
}
