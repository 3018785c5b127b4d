/*
 * Wraps a list of MyHeaderFrameItem values in one response object.
 */
package com.draralor.android.resp

data class MyHeaderFrameResp(
    val list: List<MyHeaderFrameItem>
)
