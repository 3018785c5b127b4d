/*
 * Wraps a list of detailed history entries in one immutable value.
 */
package com.draralor.android.resp

data class HistoryGradeListResp(
    val list: List<HistoryGradeListItem>
)
