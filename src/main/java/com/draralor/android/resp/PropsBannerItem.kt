package com.draralor.android.resp

/**
 * Immutable banner entry whose id, title, content, image URL and sort fields are all required.
 */
data class PropsBannerItem(
    val add_time: String,
    val content: String,
    val id: Int,
    val img_url: String,
    val sort: String,
    val title: String,
    val is_token: Int,
    val wl_url: String
)
