/*
 * Read-only user record in which vip_img and xk_img may be null while every other field is
 * required.
 */
package com.draralor.android.resp

data class CreateUser(
    val nickname: String,
    val thumb: String,
    val uid: String,
    val vip: Int,
    val vip_img: String?,
    val xk_img: String?
)
