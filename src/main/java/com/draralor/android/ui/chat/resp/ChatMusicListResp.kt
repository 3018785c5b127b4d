/*
 * Response body holding a list of ChatMusic tracks.
 */
package com.draralor.android.ui.chat.resp

data class ChatMusicListResp(
    val list: List<ChatMusic>
)
