/*
 * Fetches two response records through BaseVM's request and calls each success callback only with
 * a non-null response.
 */
package com.draralor.android.net

import com.draralor.android.resp.WithPlayTeacherInfoResp
import com.draralor.android.ui.base.BaseVM
import com.draralor.android.ui.chat.resp.QueryRongTokenResp

class WebVM : BaseVM() {

    fun queryRongToken(draralorUserId: String, success: ((QueryRongTokenResp) -> Unit)) {
        // The id is sent under the key uid, and only this call sets needDialog = true.
        request({ apiService.queryRongToken(mapOf("uid" to draralorUserId)) }, {
            // A null response skips the callback, so the caller gets no signal for it.
            it?.apply {
                success.invoke(it)
            }
        }, needDialog = true)
    }

    fun withPlayTeacherInfo(game_id: String, pw_id: String, success: ((WithPlayTeacherInfoResp) -> Unit)) {
        request({ apiService.withPlayTeacherInfo(mapOf("pw_id" to pw_id, "game_id" to game_id)) }, {
            it?.apply {
                success.invoke(it)
            }
        })
    }
}
