/*
 * Holds one VIP entry record: title, description, type, icon and its id, timestamps kept as
 * strings.
 */
package com.draralor.android.resp

/**
 * As a data class, equality, hashing and copy cover all nine fields, including the nested icon.
 */
data class VipEnterItem(
    val create_time: String,
    val descr: String,
    val icon: Icon,
    val icon_id: Int,
    val id: Int,
    val sorts: Int,
    val title: String,
    val type: String,
    val update_time: String
)
