/*
 * Round-trips a Song through an Intent's parcel, the way a picked-songs result travels between
 * screens, and checks that every field set on it comes back unchanged.
 */
package com.draralor.android.ui.chat

import android.content.Intent
import android.os.Parcel
import com.draralor.android.ui.chat.resp.Song
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The songs picked in AddLocalMusicActivity come back to ChatMusciAct as a parcelled result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SongParcelTest {

    @Test
    fun pickedSongsSurviveTheResultIntent() {
        val song = Song().apply {
            name = "晴天"; singer = "歌手"; album = "专辑"; path = "/sdcard/Music/a.mp3"
            duration = 269; size = 4_300_000L; musicSheetId = "7"
        }
        val parcel = Parcel.obtain()
        // The whole Intent is written into a raw Parcel, and after rewinding to position 0 a fresh
        // Intent is read back from it, as the system would do between activities.
        Intent().putParcelableArrayListExtra("localSong", arrayListOf(song)).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // Without Song's class loader set, the extras bundle cannot unparcel Song objects when the
        // list is read.
        val back = Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(Song::class.java.classLoader) }
            .getParcelableArrayListExtra<Song>("localSong")!!.single()
        parcel.recycle()

        assertEquals(listOf("晴天", "歌手", "专辑", "/sdcard/Music/a.mp3", 269, 4_300_000L, "7"),
            listOf(back.name, back.singer, back.album, back.path, back.duration, back.size, back.musicSheetId))
    }
}
