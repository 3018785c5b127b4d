/*
 * Pairs a screen string with a mutable select flag that defaults to false.
 */
package com.draralor.android.resp

data class DistrictService(
    val screen: String,
    var select: Boolean = false
)
