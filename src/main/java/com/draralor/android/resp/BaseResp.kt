/*
 * Wraps any payload T together with an integer code and a message string.
 */
package com.draralor.android.resp

data class BaseResp<T>(
    val code: Int,
    val `data`: T,
    val msg: String
)
