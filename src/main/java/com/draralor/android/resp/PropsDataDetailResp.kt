/*
 * Wraps a read-only list of PropsDataDetailItem entries in one container.
 */
package com.draralor.android.resp

data class PropsDataDetailResp(
    val list: List<PropsDataDetailItem>
)
