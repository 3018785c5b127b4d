/*
 * Plain data holder of ids, names, image strings, times and status codes.
 */
package com.draralor.android.resp

/**
 * Only select is mutable, and it defaults to false.
 */
data class MyHeaderFrameItem(
    val create_time: String,
    val effective_time: String,
    val id: Int,
    val mp_id: Int,
    val mp_img: String,
    val mp_name: String,
    val status: Int,
    val sy_status: Int,
    val uid: Int,
    val xk_img: String,
    val xk_name: String,
    var select:Boolean = false
)
