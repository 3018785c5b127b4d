/*
 * Login result: a token with its expire time, close fields and UserInfo.
 */
package com.draralor.android.resp

data class LoginResp(
    val expire_time: String,
    val token: String,
    val close_desc: String,
    val close_time: String,
    val user_info: UserInfo
)
