/*
 * Passes every report type response to success; the parameter is non-null, so there is no null
 * check.
 */
package com.draralor.android.net

import com.draralor.android.resp.ReportTypeResp

class ReportTypeCallback(private val success: (ReportTypeResp) -> Unit) :
    (ReportTypeResp) -> Unit {

    override fun invoke(resp: ReportTypeResp) {
        success.invoke(resp)
    }
}
