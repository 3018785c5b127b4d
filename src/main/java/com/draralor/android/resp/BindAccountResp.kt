/*
 * Wraps the list of BindAccountItem entries in a single object.
 */
package com.draralor.android.resp

data class BindAccountResp(
    val list: List<BindAccountItem>
)
