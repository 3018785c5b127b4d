/*
 * Requests the linked game list through BaseVM's launch and passes the LinkGameListResp result to
 * the success callback.
 */
package com.draralor.android.net

import com.draralor.android.resp.LinkGameListResp
import com.draralor.android.ui.base.BaseVM

class BindAccoutListVM: BaseVM() {

    // 游戏列表
    fun gameList(success: (LinkGameListResp) -> Unit) {
        launch({
            getApiService().linkGameList()
        }, {
            success.invoke(it)
        })
    }
}
