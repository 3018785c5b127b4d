/*
 * Carries one integer on_line field, and any int is accepted without a range check.
 */
package com.draralor.android.resp

data class OnlineStatusResp(
    val on_line: Int
)
