/*
 * Fetches the room time list with a call that takes no parameters.
 */
package com.draralor.android.net

import com.draralor.android.resp.TimeResp

suspend fun roomTimeListRequest(): Http<TimeResp> {
    return getApiService().roomTimeList()
}
