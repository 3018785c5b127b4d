/*
 * Wraps a list of ChooseGameItem entries; equality compares list contents in order.
 */
package com.draralor.android.resp

data class ChooseGameResp(
    val list: List<ChooseGameItem>
)
