/*
 * Holds nullable image URL, title and wl_url strings plus an integer is_token.
 */
package com.draralor.android.resp

data class AdResp(
    val img_url: String?,
    val title: String?,
    val wl_url: String?,
    val is_token: Int
)
