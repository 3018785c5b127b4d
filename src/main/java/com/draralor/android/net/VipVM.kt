/*
 * Wraps three membership API calls in BaseVM's request, each turning its arguments into a
 * parameter map and passing the outcome to a caller callback.
 */
package com.draralor.android.net

import com.draralor.android.resp.VipEnterResp
import com.draralor.android.resp.VipPayWayResp
import com.draralor.android.ui.base.BaseVM

class VipVM : BaseVM() {
    fun openVIP(type: Int, method_id: Int, success: () -> Unit) {
        request(
            {
                apiService.openVIP(
                    mapOf(
                        "type" to type,
                        "method_id" to method_id
                    )
                )
            },
            {
                // The response is dropped; callers only learn that request's success branch ran.
                success.invoke()
            })
    }


    fun openVIPWay(type: Int, success: (VipPayWayResp) -> Unit) {
        request(
            { apiService.openVIPWay(mapOf("type" to type)) },
            {
                success.invoke(it)
            })
    }

    fun vipEnter(type: Int, success: (VipEnterResp?) -> Unit) {
        request({ apiService.vipEnter(mapOf("type" to type)) }, {
            // The callback accepts null, so the response passes through unchecked.
            success.invoke(it)
        })
    }
}
