/*
 * Fetches online status, sending the given user id under the "ry_token" key.
 */
package com.draralor.android.net

import com.draralor.android.resp.OnlineStatusResp

suspend fun onlineStatusRequest(
    userId: String
): Http<OnlineStatusResp> {
    return getApiService().onlineStatus(mapOf("ry_token" to userId))
}
