/*
 * Carries four non-null order fields: body, order_info, out_trade_no and integer total_fee.
 */
package com.draralor.android.resp

data class AlipayResp(
    val body: String,
    val order_info: String,
    val out_trade_no: String,
    val total_fee: Int
)
