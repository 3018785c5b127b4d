/*
 * Immutable record for one ticket; money stays text while money_jb, money_jf and money_zs are
 * integers.
 */
package com.draralor.android.resp

data class GameTicketItem(
    val create_time: String,
    val desc: String,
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
    val name: String
)
