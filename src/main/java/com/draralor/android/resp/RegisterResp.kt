/*
 * Bundles a token, its expiry time as a string, and the user's info.
 */
package com.draralor.android.resp

data class RegisterResp(
    val expire_time: String,
    val token: String,
    val user_info: UserInfo
){

}
