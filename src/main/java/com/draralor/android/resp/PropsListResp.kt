/*
 * Wraps the item list together with one banner object.
 */
package com.draralor.android.resp

data class PropsListResp(
    val list: List<PropsListItem>,
    val banner: PropsBanner
)
