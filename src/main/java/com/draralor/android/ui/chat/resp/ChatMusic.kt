/*
 * One track in a music sheet, with its name and audio URL.
 */
package com.draralor.android.ui.chat.resp

data class ChatMusic(
    val id: String,
    val music_name: String,
    val music_url: String,
    val sheet_id: Int,
    val uid: Int
)
