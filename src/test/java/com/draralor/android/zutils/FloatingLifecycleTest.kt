/*
 * Checks the floating overlays shown over other screens. Before SettingAct is built, roomInfo and
 * gameSession are set as they would be after leaving a voice room's screen without leaving the
 * room, and testMode is turned on. SettingAct then shows a room bubble whose tap starts
 * ChatRoomActivity for that room, and a log entry whose tap shows a dialog. tearDown turns
 * testMode off again after each test.
 */
package com.draralor.android.zutils

import android.widget.TextView
import app.chat.net.StartChatRoomNeedData
import app.prefs.AppConfig
import com.draralor.android.AppServer
import com.draralor.android.R
import com.draralor.android.ui.chat.resp.DraralorRoomInfoResp
import com.draralor.android.ui.chat.ChatRoomActivity
import com.draralor.android.ui.chat.gameSession
import com.draralor.android.ui.chat.roomInfo
import com.draralor.android.ui.setting.SettingAct
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The bubble of the voice room one is still in, over the other screens, and the debug log overlay. */
@RunWith(RobolectricTestRunner::class)
class FloatingLifecycleTest {

    @After
    fun tearDown() {
        // testMode is a global, so turning it off keeps it from carrying over into other tests.
        AppConfig.testMode = false
    }

    @Test
    fun theRoomBubbleLeadsBackToTheRoomAndTheDebugLogOpens() {
        AppServer.logIn()
        // Left the room's screen without leaving the room.
        roomInfo = Gson().fromJson("{\"name\":\"开黑大厅\",\"chat_img\":\"\"}", DraralorRoomInfoResp::class.java)
        // The fourth argument, 1001, is the room id the bubble must pass on as liveRoomId.
        gameSession = StartChatRoomNeedData(false, "开黑大厅", "", "1001", "1", "1", "王者荣耀", "1")
        AppConfig.testMode = true
        val settings = Robolectric.buildActivity(SettingAct::class.java).setup().get()
        val decor = settings.window.decorView
        // The bubble in the decor view shows the name from roomInfo.
        assertEquals("开黑大厅", decor.findViewById<TextView>(R.id.chat_room_name)!!.text.toString())
        // The bubble's tap starts the room screen from SettingAct.
        AppServer.click(decor.findViewById(R.id.ll_soket_open))
        val room = shadowOf(settings).nextStartedActivity
        assertEquals(ChatRoomActivity::class.java.name, room.component!!.className)
        assertEquals("1001", room.getStringExtra("liveRoomId"))

        // The log entry is tapped in the same decor view, and the dialog it opens must be showing.
        AppServer.click(decor.findViewById(R.id.ll_log))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
