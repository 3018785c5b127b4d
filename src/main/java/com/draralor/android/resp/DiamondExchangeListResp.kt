/*
 * Wraps a list of DiamondExchangeListItem entries in one immutable response value.
 */
package com.draralor.android.resp

data class DiamondExchangeListResp(
    val list: List<DiamondExchangeListItem>
)
