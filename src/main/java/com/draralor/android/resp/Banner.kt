/*
 * Holds one carousel banner entry; every field is non-null, and sort is kept as a string.
 */
package com.draralor.android.resp

data class Banner(
    val add_time: String,
    val content: String,
    val id: Int, // 轮播图id
    val img_url: String, // 轮播图地址
    val sort: String,
    val title: String, // 标题
    val is_token: Int,
    val wl_url: String
)
