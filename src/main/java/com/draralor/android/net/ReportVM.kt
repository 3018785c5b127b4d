/*
 * Fetches the list of report types through the inherited request helper and hands the
 * ReportTypeResp to the caller's success callback.
 */
package com.draralor.android.net

import com.draralor.android.resp.ReportTypeResp
import com.draralor.android.ui.base.BaseVM

class ReportVM : BaseVM() {

    // 获取举报类型列表
    fun loadReportTypes(success: (ReportTypeResp) -> Unit) {
        request({
            apiService.reportType()
        }, success = {
            success(it)
        })
    }
}
