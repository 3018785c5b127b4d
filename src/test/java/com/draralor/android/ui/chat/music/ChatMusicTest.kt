/*
 * Runs one long Robolectric scenario on the room's music screen against the stub server started by
 * AppServer, while a second device listens in the room for RoomMusicChangedMessage. Each step
 * clicks real views, then polls with waitUntil until the UI, the LitePal song table, the server
 * store or the friend's listener shows the expected state. The steps build on each other: the
 * single sheet created first is the one renamed, filled, played and finally deleted. A MediaStore
 * provider is registered before the scan, so AddLocalMusicActivity reads the two rows the test
 * supplies.
 */
package com.draralor.android.ui.chat.music

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.CacheManager
import com.draralor.android.R
import com.draralor.android.im.message.RoomMusicChangedMessage
import com.draralor.android.ui.chat.RoomTestKit
import com.draralor.android.ui.chat.getCurrentSong
import com.draralor.android.ui.chat.hasMember
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.draralor.android.ui.chat.resp.Song
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.KeyEvent
import com.draralor.android.ui.chat.AddLocalMusicActivity
import org.robolectric.shadows.ShadowContentResolver
import org.litepal.LitePal

/** The host's music: a sheet made, a rename to nothing refused, the sheet played and heard of in the room, a sheet opened by its row and a song deleted from its 列表. */
@RunWith(RobolectricTestRunner::class)
class ChatMusicTest {

    @Test
    fun sheetMadeRenamedAndPlayed() {
        val server = AppServer.start()
        val home = AppServer.logIn()
        // registerType is called before the friend joins, so this client can take the room's
        // music-change messages; the listener copies each one's music name into heard, which the
        // play step later compares with 晴天.
        val friend = AppServer.otherDevice("13800000002").apply { registerType(RoomMusicChangedMessage::class.java) }
        var heard = ""
        friend.receiveListeners.add(object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(m: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                (m.content as? RoomMusicChangedMessage)?.let { heard = it.musicName }
                return false
            }
        })
        val room = RoomTestKit.enter(home)
        // The host takes the host seat on entering.
        waitUntil { hasMember(CacheManager.getInstance().chatUserId) }
        // The join callback does nothing and nothing waits on it here, since heard is first
        // checked only after the sheet is played much later.
        friend.roomRequest("join", room.liveRoomId, null) {}

        click(room.binding.ivMusic)
        // The music screen is built from the intent the room last started, so it gets whatever
        // extras the room put in that intent.
        var music = Robolectric.buildActivity(ChatMusciAct::class.java, shadowOf(room).nextStartedActivity).setup().get()
        click(AppServer.views(music.window.decorView).first { (it as? TextView)?.text == "创建歌单" })
        ShadowDialog.getLatestDialog().run {
            findViewById<EditText>(R.id.edit)!!.setText("开黑歌单")
            click(findViewById(R.id.tvConfirm))
        }
        var sheets = music.findViewById<RecyclerView>(R.id.rvChatMusic)!!
        // The list must settle to exactly one row named after the new sheet, because every later
        // step indexes that sheet as child 0.
        waitUntil { sheets.childCount == 1 && sheets.getChildAt(0).findViewById<TextView>(R.id.tvMusicSheetName)!!.text == "开黑歌单" }

        // A name may not be empty.
        click(sheets.getChildAt(0).findViewById(R.id.ivMusicSheetOp))
        val options = ShadowDialog.getLatestDialog()
        click(options.findViewById(R.id.ll_edit_sheetname))
        // options keeps the row's options dialog; the confirm tapped here is on the newer rename
        // dialog, whose field is left empty and must produce the empty-name toast.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm))
        waitUntil { ShadowToast.getTextOfLatestToast() == "歌单名称不能为空" }

        // Local songs: the sheet's add button scans the phone's music (its media store answers two songs).
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(arrayOf(MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM,
                    MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.SIZE)).apply {
                    addRow(arrayOf<Any>("晴天", "歌手", "专辑", File.createTempFile("song", ".mp3").path, 240000, 4000000L))
                    addRow(arrayOf<Any>("稻香", "歌手", "专辑", File.createTempFile("song", ".mp3").path, 220000, 3000000L))
                }
        })
        // Dismissed only if still showing, so the step works whether or not the rename step left
        // the options dialog open.
        if (options.isShowing) options.dismiss()
        click(sheets.getChildAt(0))
        click(music.binding.titleBar.titleBarBinding.container.getChildAt(0)) // the sheet's add button
        val pick = shadowOf(music).nextStartedActivityForResult
        val local = Robolectric.buildActivity(AddLocalMusicActivity::class.java, pick.intent).setup().get()
        click(local.findViewById(R.id.tvScan))
        val found = local.findViewById<RecyclerView>(R.id.rvLocalMusic)!!
        waitUntil { found.childCount == 2 }
        click(found.getChildAt(0))
        click(found.getChildAt(1))
        click(local.findViewById(R.id.tvConfirm))
        // The picker's result code and intent are handed to the music screen by hand, matched to
        // the request by the intent it was started with.
        shadowOf(music).receiveResult(pick.intent, shadowOf(local).resultCode, shadowOf(local).resultIntent)
        // After the add, the sheet view lists its songs: two rows, the first being 晴天, which is
        // also the cursor's first row.
        waitUntil { sheets.childCount == 2 && sheets.getChildAt(0).findViewById<TextView>(R.id.tvMusicName)?.text == "晴天" }
        music.finish()

        // The music screen again: the sheet opened by its row, before it is played, lists its stored songs.
        click(room.binding.ivMusic)
        music = Robolectric.buildActivity(ChatMusciAct::class.java, shadowOf(room).nextStartedActivity).setup().get()
        sheets = music.findViewById(R.id.rvChatMusic)!!
        // On the rebuilt screen, the row's 2首 count shows that both picked songs were kept past
        // the first screen's finish.
        waitUntil { sheets.getChildAt(0)?.findViewById<TextView>(R.id.tvContent)?.text == "2首" }
        click(sheets.getChildAt(0))
        waitUntil { sheets.getChildAt(1)?.findViewById<TextView>(R.id.tvMusicName)?.text == "稻香" }

        // Its 列表: 删除 on a song removes it, its row and one from the count.
        click(music.binding.ivMusicList)
        val list = ShadowDialog.getLatestDialog()
        val songs = list.findViewById<RecyclerView>(R.id.rv_music)!!
        // names reads the dialog's visible song rows in order, so each comparison checks both the
        // content and the order.
        fun names() = (0 until songs.childCount).map { songs.getChildAt(it).findViewById<TextView>(R.id.tvMusicName)!!.text.toString() }
        waitUntil { names() == listOf("晴天", "稻香") }
        click(songs.getChildAt(1).findViewById(R.id.ivDeleteMusic))
        // The header count must drop to （1） together with the row, so the dialog refreshes both
        // after a delete.
        waitUntil { names() == listOf("晴天") && list.findViewById<TextView>(R.id.tv_sheet_name)!!.text == "（1）" }
        // The deleted song must also be gone from the LitePal Song table, not only from the
        // dialog's list.
        assertEquals(0, LitePal.where("name = ?", "稻香").find(Song::class.java).size)
        list.dismiss()
        // A back key press leaves the song view for the sheet list, whose count must now read 1首.
        music.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        waitUntil { sheets.getChildAt(0)?.findViewById<TextView>(R.id.tvContent)?.text == "1首" }

        click(sheets.getChildAt(0).findViewById(R.id.ivMusicSheetOp))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_play_musicsheet))
        // Playing the sheet must do two things: reach the friend as a RoomMusicChangedMessage and
        // update the room's own tv_music label, both with 晴天, the only song left.
        waitUntil { heard == "晴天" && room.findViewById<TextView>(R.id.tv_music)!!.text == "晴天" }
        // The sheet's songs: the one that plays is marked (its GIF loads into the row).
        click(sheets.getChildAt(0))
        waitUntil { sheets.getChildAt(0)?.findViewById<ImageView>(R.id.ivMusicPlayOrStop)?.drawable is GifDrawable }
        music.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        waitUntil { sheets.getChildAt(0)?.findViewById<TextView>(R.id.tvContent)?.text == "1首" }

        // Deleting the sheet that plays stops the music.
        click(sheets.getChildAt(0).findViewById(R.id.ivMusicSheetOp))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_delete_musicsheet))
        // Deleting the sheet must empty the server's music_sheets table, leave getCurrentSong()
        // null and empty the list; all three are polled in one wait.
        waitUntil { server.store.table("music_sheets").size() == 0 && getCurrentSong() == null && sheets.childCount == 0 }
    }
}
