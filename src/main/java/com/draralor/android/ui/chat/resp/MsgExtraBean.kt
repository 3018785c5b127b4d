/*
 * Pairs a msgType string with a levelImg string, both non-null.
 */
package com.draralor.android.ui.chat.resp

data class MsgExtraBean(
    val msgType:String,
    val levelImg:String
)
