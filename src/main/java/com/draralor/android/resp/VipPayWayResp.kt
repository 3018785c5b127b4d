/*
 * Wraps a count alongside a list of VipPayWayItem records.
 */
package com.draralor.android.resp

data class VipPayWayResp(
    val count: Int,
    val data: List<VipPayWayItem>
)
