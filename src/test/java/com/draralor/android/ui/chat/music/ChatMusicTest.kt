package com.draralor.android.ui.chat.music

import android.widget.EditText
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
import com.draralor.android.ui.chat.resp.Song
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The host's music: a sheet made, a rename to nothing refused, the sheet played and heard of in the room. */
@RunWith(RobolectricTestRunner::class)
class ChatMusicTest {

    @Before
    fun freshProcess() = RoomTestKit.freshProcess()

    @Test
    fun sheetMadeRenamedAndPlayed() {
        val server = AppServer.start()
        val home = AppServer.logIn()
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
        friend.roomRequest("join", room.liveRoomId, null) {}

        click(room.binding.ivMusic)
        val music = Robolectric.buildActivity(ChatMusciAct::class.java, shadowOf(room).nextStartedActivity).setup().get()
        click(RoomTestKit.views(music.window.decorView).first { (it as? TextView)?.text == "创建歌单" })
        ShadowDialog.getLatestDialog().run {
            findViewById<EditText>(R.id.edit)!!.setText("开黑歌单")
            click(findViewById(R.id.tvConfirm))
        }
        val sheets = music.findViewById<RecyclerView>(R.id.rvChatMusic)!!
        waitUntil { sheets.childCount == 1 && sheets.getChildAt(0).findViewById<TextView>(R.id.tvMusicSheetName)!!.text == "开黑歌单" }

        // A name may not be empty.
        click(sheets.getChildAt(0).findViewById(R.id.ivMusicSheetOp))
        val options = ShadowDialog.getLatestDialog()
        click(options.findViewById(R.id.ll_edit_sheetname))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm))
        waitUntil { ShadowToast.getTextOfLatestToast() == "歌单名称不能为空" }

        // A local song in the sheet (as AddLocalMusicActivity keeps it), then the sheet played.
        val sheetId = server.store.table("music_sheets")[0].asJsonObject["id"].asString
        Song().apply {
            name = "晴天"; singer = "歌手"; musicSheetId = sheetId
            path = File.createTempFile("song", ".mp3").path
        }.save()
        if (!options.isShowing) click(sheets.getChildAt(0).findViewById(R.id.ivMusicSheetOp))
        click(options.findViewById(R.id.ll_play_musicsheet))
        waitUntil { heard == "晴天" && room.findViewById<TextView>(R.id.tv_music)!!.text == "晴天" }

        // Deleting the sheet that plays stops the music.
        click(sheets.getChildAt(0).findViewById(R.id.ivMusicSheetOp))
        click(options.findViewById(R.id.ll_delete_musicsheet))
        waitUntil { server.store.table("music_sheets").size() == 0 && getCurrentSong() == null && sheets.childCount == 0 }
    }
}
