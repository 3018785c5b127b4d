/*
 * Holds one ticket record; only select is mutable, so toggling it changes this item's equals and
 * hashCode results.
 */
package com.draralor.android.resp

data class TicketListItem(
    val create_time: String,
    val effective_time: String,
    val use_time: String,
    val id: Int,
    val home_id: Int,
    val mp_id: Int,
    val mp_img: String,
    val mp_name: String,
    val status: Int,
    val sy_status: Int,
    val uid: Int,
    var select: Boolean
)
