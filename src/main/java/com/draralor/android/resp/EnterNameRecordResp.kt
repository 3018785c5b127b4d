/*
 * Wraps a list of EnterNameRecordItem values; the list itself is non-null.
 */
package com.draralor.android.resp

data class EnterNameRecordResp(
    val list: List<EnterNameRecordItem>
)
