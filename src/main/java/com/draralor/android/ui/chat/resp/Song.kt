package com.draralor.android.ui.chat.resp

import android.os.Parcel
import android.os.Parcelable
import org.litepal.crud.LitePalSupport

/**
 * A local song in one of the room's playlists (stored with LitePal; musicSheetId names the
 * playlist). select marks it in the add-music list. It travels as a Parcelable from
 * AddLocalMusicActivity back to ChatMusciAct.
 */
class Song : LitePalSupport(), Parcelable {
    var name: String = ""
    var singer: String = ""
    var album: String = ""
    var path: String = ""
    var duration: Int = 0
    var size: Long = 0
    var musicSheetId: String = ""
    @Transient
    var select: Boolean = false

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name); dest.writeString(singer); dest.writeString(album); dest.writeString(path)
        dest.writeInt(duration); dest.writeLong(size); dest.writeString(musicSheetId)
    }

    companion object CREATOR : Parcelable.Creator<Song> {
        override fun createFromParcel(source: Parcel) = Song().apply {
            name = source.readString() ?: ""; singer = source.readString() ?: ""
            album = source.readString() ?: ""; path = source.readString() ?: ""
            duration = source.readInt(); size = source.readLong(); musicSheetId = source.readString() ?: ""
        }

        override fun newArray(size: Int) = arrayOfNulls<Song>(size)
    }
}
