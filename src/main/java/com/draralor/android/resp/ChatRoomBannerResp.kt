/*
 * Pairs one ChatRoomActivity with a list of Banner entries in a single value.
 */
package com.draralor.android.resp

data class ChatRoomBannerResp(
    val activity: ChatRoomActivity,
    val banner_list: List<Banner>
)
