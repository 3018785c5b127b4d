/*
 * Wraps a count alongside a list of VipEnterItem entries.
 */
package com.draralor.android.resp

data class VipEnterResp(
    val count: Int,
    val data: List<VipEnterItem>
)
