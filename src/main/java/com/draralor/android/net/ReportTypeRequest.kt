/*
 * Fetches report types with a call that takes no parameters.
 */
package com.draralor.android.net

import com.draralor.android.resp.ReportTypeResp

suspend fun reportTypeRequest(): Http<ReportTypeResp> {
    return getApiService().reportType()
}
