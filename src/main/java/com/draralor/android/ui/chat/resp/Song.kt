package com.draralor.android.ui.chat.resp

import org.litepal.crud.LitePalSupport

/**
 * A local song in one of the room's playlists (stored with LitePal; musicSheetId names the
 * playlist). select marks it in the add-music list.
 */
class Song : LitePalSupport() {
    var name: String = ""
    var singer: String = ""
    var album: String = ""
    var path: String = ""
    var duration: Int = 0
    var size: Long = 0
    var musicSheetId: String = ""
    @Transient
    var select: Boolean = false
}
