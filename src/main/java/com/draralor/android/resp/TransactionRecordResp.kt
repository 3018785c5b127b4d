/*
 * Wraps the transaction records as a list of TransactionRecordItem entries.
 */
package com.draralor.android.resp

data class TransactionRecordResp(
    val list: List<TransactionRecordItem>
)
