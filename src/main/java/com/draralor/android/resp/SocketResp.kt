/*
 * Carries a status code, message and socket type as one immutable value.
 */
package com.draralor.android.resp

data class SocketResp(
    val code: Int,
    val msg: String,
    val scoket_type: String
)
