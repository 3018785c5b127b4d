/*
 * Adapts a TimeResp handler to nullable input and calls it only for non-null responses.
 */
package com.draralor.android.net

import com.draralor.android.resp.TimeResp

class TalkTimeListCallback(private val success: (TimeResp) -> Unit) : (TimeResp?) -> Unit{
    override fun invoke(p1: TimeResp?) {
        p1?.let(success)
    }
}
