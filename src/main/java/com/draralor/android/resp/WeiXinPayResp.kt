/*
 * Holds WeiXin payment parameters, each kept as a string.
 */
package com.draralor.android.resp

/**
 * The package field needs backticks because package is a Kotlin keyword.
 */
data class WeiXinPayResp(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
