/*
 * Wraps a mutable list of ChatMusicSheet entries that callers can change in place.
 */
package com.draralor.android.ui.chat.resp

data class ChatMusicSheetListResp(
    val list:MutableList<ChatMusicSheet>
)
