/*
 * Holds one prop entry's fields as read-only values, with a single mutable select flag that
 * defaults to false when the item is built.
 */
package com.draralor.android.resp

/**
 * Because select is a primary-constructor property, it counts in equals, hashCode and copy, so
 * flipping it changes equality.
 */
data class PropsDataDetailItem(
    val desc: String,
    val exchange_money: Int,
    val fl_id: Int,
    val give_list: List<Give>,
    val hide: Int,
    val id: Int,
    val money: String,
    val money_jb: Int,
    val money_jf: Int,
    val money_zs: Int,
    val mp_limit: Int,
    val mp_xk_url: String,
    val name: String,
    val ticket_dey: Int,
    val ticket_id: String,
    val ticket_num: String,
    val update_time: String,
    val xk_hour: Int,
    var select: Boolean = false // 是否选中
)
