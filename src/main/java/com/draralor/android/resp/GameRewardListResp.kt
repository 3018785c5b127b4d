/*
 * Wraps one list of GameRewardListItem; equality follows list contents.
 */
package com.draralor.android.resp

data class GameRewardListResp(
    val list: List<GameRewardListItem>
)
