/*
 * Holds one transaction record, with money amounts, wallet_money and create_time kept as strings,
 * while the type fields, w_status and the ids are plain integers.
 */
package com.draralor.android.resp

data class TransactionRecordItem(
    val bill_type: Int,
    val capital_type: Int,
    val create_time: String,
    val home_id: Int,
    val id: Int,
    val money: String,
    val nickname: String,
    val order_sn: String,
    val reason: String,
    val source: String,
    val source_uid: String,
    val subtitle: String,
    val title: String,
    val tx_id: Int,
    val tx_type: Int,
    val uid: Int,
    val w_status: Int,
    val wallet_money: String
)
