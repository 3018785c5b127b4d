/*
 * Holds one music sheet entry with its id, name and numeric uid.
 */
package com.draralor.android.ui.chat.resp

data class ChatMusicSheet(
    val id:String,
    val name:String,
    val uid:Int
)
