/*
 * Wraps a mutable list of reward items as one response value.
 */
package com.draralor.android.resp

data class RewardResp(
    val list: MutableList<RewardItem>
)
