package com.draralor.android.resp

/**
 *    desc   : 钻石兑换
 */
data class DiamondExchangeListItem(
    val dh_id: Int,
    val diamond_num: Int,
    val money: String,
    var select :Boolean= false
)
