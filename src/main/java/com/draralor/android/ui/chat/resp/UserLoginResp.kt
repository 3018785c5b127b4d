/*
 * Holds a user login response's identity, token and image fields; vip and type default to 0 when
 * not passed.
 */
package com.draralor.android.ui.chat.resp

data class UserLoginResp(
    val userId: String,
    val userName: String,
    val portrait: String,
    val imToken: String,
    val authorization: String,
    val uid: String,
    val vip:Int = 0,
    val vipImage:String,
    val xkImage:String,
    val type:Int = 0
)
