/*
 * Models one payment-way record as plain fields from a response.
 */
package com.draralor.android.resp

/**
 * Only select is mutable and defaults to false, so it can be toggled locally; as a constructor
 * property it still counts in equals and copy.
 */
data class VipPayWayItem(
    val create_time: String,
    val diamonds: Int,
    val during: String,
    val id: Int,
    val name: String,
    val save_money: String,
    val end_time: String,
    val old_diamonds: Int,
    val sorts: Int,
    val vip_status: Int,
    val type: String,
    val upadte_time: String,
    var select:Boolean=false,
)
