/*
 * Exposes three server calls (a diamond exchange, the props home data and a paged props detail
 * list) by building snake_case parameter maps from typed arguments and passing each call to the
 * inherited request helper, whose results reach the caller through the given callbacks.
 */
package com.draralor.android.net

import androidx.lifecycle.MutableLiveData
import com.draralor.android.resp.PropsDataDetailResp
import com.draralor.android.resp.PropsHomeDataResp
import com.draralor.android.ui.base.BaseVM

class PropsMallVM : BaseVM() {
    val message = MutableLiveData<String>()

    fun diamondExchange(
        mpId: Int, diamondType: Int,
        num: Int,
        success: () -> Unit = {},
        failed: (Int) -> Unit = {}
    ) = request({
        apiService.diamondExchange(
            mapOf(
                "mp_id" to mpId,
                "diamond_type" to diamondType,
                "num" to num
            )

        )
    }, {
        // The response body is ignored, because success takes no arguments.
        success()
    }, failed)


    fun propsHomeData(success: (PropsHomeDataResp) -> Unit) = request({
        apiService.propsHome()
    }, {
        // A null response is dropped here, so success runs only with a non-null body.
        it?.let(success)
    })

    fun propsDataDetail(
        flId: Int,
        page: Int,
        isTj: Int = 0,
        success: (PropsDataDetailResp) -> Unit = {}
    ) = request({
        apiService.propsDataDetail(
            mapOf(
                "fl_id" to flId,
                "page" to page,
                "is_tj" to isTj
            )
        )
    }, {
        it?.let(success)
    })
}
