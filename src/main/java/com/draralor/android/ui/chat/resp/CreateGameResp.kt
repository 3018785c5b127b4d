/*
 * Pairs a non-null home_id with a game_ewm string that may be null.
 */
package com.draralor.android.ui.chat.resp

data class CreateGameResp(
    val home_id:String,
    val game_ewm:String?
)
