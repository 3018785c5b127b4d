/*
 * Wraps the HeaderFrameItem entries in a single list field.
 */
package com.draralor.android.resp

data class HeaderFrameResp(
    val list: List<HeaderFrameItem>
)
