/*
 * Holds a socket reply: a code string, msg text, untyped nullable data and an optional
 * scoket_type.
 */
package com.draralor.android.resp

data class GlobalSocketResp(
    val code: String,
    val data: Any?,
    val msg: String,
    val scoket_type: String?
)
