/*
 * Immutable entry holding a single name; equality compares just that name.
 */
package com.draralor.android.resp

data class HerosRespItem(
    val name: String
)
