/*
 * Forwards a non-null token query response to the success handler.
 */
package com.draralor.android.net

import com.draralor.android.ui.chat.resp.QueryRongTokenResp

class QueryRongTokenCallback(private val success: (QueryRongTokenResp) -> Unit) :
    (QueryRongTokenResp?) -> Unit {

    override fun invoke(resp: QueryRongTokenResp?) {
        // Null responses end here, without a call.
        resp ?: return
        success.invoke(resp)
    }
}
