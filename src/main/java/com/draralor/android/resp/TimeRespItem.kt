/*
 * Holds one time option; time_num is the only field that can change.
 */
package com.draralor.android.resp

data class TimeRespItem(
    val id: Int,
    val money: String,
    val money_zs: String,
    var time_num: Int
)
