/*
 * Wraps one list of strings; equality and hashing follow it.
 */
package com.draralor.android.resp

data class GameQufuResp(
    val list: List<String>
)
