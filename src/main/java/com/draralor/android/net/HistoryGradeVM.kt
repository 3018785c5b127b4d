/*
 * Fetches grading history from the API service: a per-game list keyed by game_id, or an overall
 * summary that takes no parameters.
 */
package com.draralor.android.net

import com.draralor.android.resp.HistoryGradeListResp
import com.draralor.android.resp.HistoryGradeResp
import com.draralor.android.ui.base.BaseVM

/**
 * 历史定级
 */
class HistoryGradeVM : BaseVM() {
    fun historyGradeList(gameId: Int, success: (HistoryGradeListResp) -> Unit) {
        l({ getApiService().historyGradeList(mapOf("game_id" to gameId)) }, success)
    }

    fun historyGrades(success: (HistoryGradeResp) -> Unit) {
        l({ getApiService().historyGrades() }, success)
    }
}
