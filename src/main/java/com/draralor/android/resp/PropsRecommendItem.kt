/*
 * Holds one recommended prop entry with its prices and display fields; select is the only mutable
 * field and defaults to false.
 */
package com.draralor.android.resp

data class PropsRecommendItem(
    val create_time: String,
    val desc: String,
    val hide: Int,
    val id: Int,
    val money: String,
    val money_jb: Int,
    val money_jf: Int,
    val money_zs: Int,
    val mp_limit: Int,
    val mp_name: String,
    val mp_xk_name: String,
    val mp_xk_url: String,
    val mp_xt_url: String,
    val name: String,
    val update_time: String,
    val xk_hour: String,
    val ticket_dey: Int,
    var select: Boolean = false
)
