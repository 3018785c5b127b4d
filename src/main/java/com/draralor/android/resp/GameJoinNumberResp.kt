/*
 * Wraps one list of GameJoinNumberItem; equality follows list contents.
 */
package com.draralor.android.resp

data class GameJoinNumberResp(
    val list: List<GameJoinNumberItem>
)
