/*
 * Holds one header frame entry, where select is the only mutable field, defaults to false and can
 * be changed after creation.
 */
package com.draralor.android.resp

data class HeaderFrameItem(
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
    val mp_xk_name: String,
    var  select:Boolean = false
)
