/*
 * Holds one user's Alipay and WeChat receiving-account details, keyed by id and uid.
 */
package com.draralor.android.resp

data class BindReceiveAccountInfo(
    val alipay_account: String, // 账号
    val alipay_real_name: String, // 真实姓名
    val create_time: String,
    val id: Int,
    val uid: Int,
    val wechat_collection_img: String, // 微信收款码图片
    val wechat_nickname: String, // 微信昵称
    val wechat_real_name: String // 微信真实姓名
)
