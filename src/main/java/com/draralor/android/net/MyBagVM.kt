/*
 * Wraps three API calls in the inherited request helper, each sending its arguments as a map of
 * named fields and handing the result to a success callback.
 */
package com.draralor.android.net

import androidx.lifecycle.MutableLiveData
import com.draralor.android.resp.HeaderFrameResp
import com.draralor.android.resp.TicketListResp
import com.draralor.android.ui.base.BaseVM

class MyBagVM : BaseVM() {
    /**
     * With no page given, curPage defaults to 0 and is sent as "page".
     */
    fun headerFrames(curPage: Int = 0, success: (HeaderFrameResp) -> Unit = {}) {
        request({ getApiService().headerFrames(mapOf("page" to curPage)) }, { success(it) })
    }

    fun userOrCancerHeaderFrames(id: Int, isCancel: Int, success: () -> Unit) {
        // Only the success of the call is reported; the response is not passed to the callback.
        request({ getApiService().userHeaderFrames(mapOf("id" to id,"is_cancel" to isCancel)) }, { success() })
    }
    fun ticketList(status: Int, curPage: Int, success: (TicketListResp) -> Unit) {
        // Of the three calls, only this one passes showLoading = true.
        request({ getApiService().ticketList(mapOf("status" to status,"page" to curPage)) }, { success(it) }, showLoading = true)

    }

    val errorMessage = MutableLiveData<String>()
    val hint = MutableLiveData<String>()

}
