/*
 * Fetches one page of a game ranking list, keyed by game, ranking type and time range, through the
 * inherited request helper with needLoading set, and hands the response to the callback.
 */
package com.draralor.android.net

import com.draralor.android.resp.RankResp
import com.draralor.android.ui.base.BaseVM

class RankVM : BaseVM() {

    fun rankList(gameId: Int, type: Int, timeType: Int, curPage: Int, success: (RankResp) -> Unit) =
        request({
            apiService.rankList(
                mapOf(
                    "game_id" to gameId,
                    "type" to type,
                    "time_type" to timeType,
                    "page" to curPage
                )
            )
        }, {
            success(it)
        },needLoading = true)
}
