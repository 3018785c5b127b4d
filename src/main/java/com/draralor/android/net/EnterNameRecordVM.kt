/*
 * Turns caller arguments into parameter maps for record API calls and passes each call, as a
 * lambda, to the inherited l along with the success callback.
 */
package com.draralor.android.net

import com.draralor.android.resp.EnterNameRecordDetailResp
import com.draralor.android.resp.EnterNameRecordResp
import com.draralor.android.ui.base.BaseVM

class EnterNameRecordVM : BaseVM() {
    /**
     * Always sends result 2 alongside the home id, reason and image string; the callback is typed
     * Any.
     */
    fun uploadLiujuImages(home_id: Int, lj_reason: String, record_img: String, success: (Any) -> Unit) {
        l({
            getApiService().myRoomUploadGradeSecond(
                mapOf(
                    "home_id" to home_id,
                    "record_img" to record_img,
                    "result" to 2,
                    "lj_reason" to lj_reason
                )
            )
        }, success)
    }


    fun enterNameRecordDetail(homeId: Int, success: (EnterNameRecordDetailResp) -> Unit) {
        l({ getApiService().enterNameRecordDetail(mapOf("home_id" to homeId)) }, success)
    }

    fun enterNameRecordList(curPage: Int, isShowLoading: Boolean, success: (EnterNameRecordResp) -> Unit) {
        // Only this method forwards a loading flag; the other calls leave showLoading at l's
        // default.
        l({ getApiService().enterNameRecordList(mapOf("page" to curPage)) }, success, showLoading = isShowLoading)
    }
}
