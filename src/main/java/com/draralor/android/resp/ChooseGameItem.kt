/*
 * Pairs an Int id with a game_name string; equality compares both fields.
 */
package com.draralor.android.resp

data class ChooseGameItem(
    val game_name: String,
    val id: Int
)
