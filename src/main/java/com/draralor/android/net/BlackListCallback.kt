/*
 * Lets a non-null handler accept a nullable BlackListResp; when the response is null, success is
 * not called.
 */
package com.draralor.android.net

import com.draralor.android.resp.BlackListResp

class BlackListCallback(private val success: (resp: BlackListResp) -> Unit) :
    (BlackListResp?) -> Unit {
    override fun invoke(resp: BlackListResp?) {
        if (resp != null) {
            success.invoke(resp)
        }
    }
}
