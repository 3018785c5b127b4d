/*
 * Wraps GameTypeListItem records in a single list field, the same shape as GameTicktResp.
 */
package com.draralor.android.resp

data class GameTypeListResp(
    val list: List<GameTypeListItem>
)
