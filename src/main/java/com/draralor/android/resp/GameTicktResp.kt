/*
 * Wraps GameTicketItem records in a single list field, with no other data.
 */
package com.draralor.android.resp

data class GameTicktResp(
    val list: List<GameTicketItem>
)
