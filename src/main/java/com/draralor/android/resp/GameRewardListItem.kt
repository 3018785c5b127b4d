/*
 * Pairs a title with money, which is kept as a string.
 */
package com.draralor.android.resp

data class GameRewardListItem(
    val money: String,
    val title: String
)
