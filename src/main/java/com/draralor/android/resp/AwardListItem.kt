/*
 * Pairs integer money and name with a mutable select flag, false by default.
 */
package com.draralor.android.resp

data class AwardListItem(
    val money: Int,
    val name: String,
    var select:Boolean = false
)
