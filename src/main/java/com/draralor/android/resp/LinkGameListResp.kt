/*
 * Wraps a list of LinkGameListItem entries in one response field.
 */
package com.draralor.android.resp

data class LinkGameListResp(val list: List<LinkGameListItem>)
