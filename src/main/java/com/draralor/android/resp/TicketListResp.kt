/*
 * Wraps a read-only list of ticket items as one response.
 */
package com.draralor.android.resp

data class TicketListResp(
    val list: List<TicketListItem>
)
