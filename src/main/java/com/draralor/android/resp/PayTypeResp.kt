/*
 * Wraps a PayTypeItem list in one object whose list reference cannot be reassigned.
 */
package com.draralor.android.resp

data class PayTypeResp(
    val list: List<PayTypeItem>
)
