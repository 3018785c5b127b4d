/*
 * Unlike the null-filtering callbacks, passes each CompRoomDetailResp to success unchanged, even
 * when it is null.
 */
package com.draralor.android.net

import com.draralor.android.resp.CompRoomDetailResp

class CompRoomDetailCallback(private val success: (resp: CompRoomDetailResp?) -> Unit) :
    (CompRoomDetailResp?) -> Unit {
    override fun invoke(resp: CompRoomDetailResp?) {
        success.invoke(resp)
    }
}
