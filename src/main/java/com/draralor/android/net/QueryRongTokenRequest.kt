/*
 * Queries the token for a user, sending the given id under the "uid" key.
 */
package com.draralor.android.net

import com.draralor.android.ui.chat.resp.QueryRongTokenResp

suspend fun queryRongTokenRequest(
    draralorUserId: String
): Http<QueryRongTokenResp> {
    return getApiService().queryRongToken(mapOf("uid" to draralorUserId))
}
