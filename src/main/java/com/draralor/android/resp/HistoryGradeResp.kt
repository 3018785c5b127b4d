/*
 * Wraps a list of per-game history summaries in one immutable value.
 */
package com.draralor.android.resp

data class HistoryGradeResp(
    val list: List<HistoryGradeItem>
)
