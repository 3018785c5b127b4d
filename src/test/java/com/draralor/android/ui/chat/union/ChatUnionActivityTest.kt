/*
 * Tests the guild room activity end to end. Each test calls enterFromHomeTile, which starts a
 * fresh StubServer, logs in, opens MainActivity and reaches ChatUnionActivity through the home
 * tile, leaving main paused. Assertions read the stub's JSON store, the IM relay's member lists
 * and room entries, and the activity's bindings and chat adapter. Other accounts act on mic
 * applications straight through the chat server via chatLogin, chat and post, with no UI involved.
 * Tests of host behaviour log in with 13800000004; the others use the default phone.
 */
package com.draralor.android.ui.chat.union

import android.view.View
import android.widget.TextView
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.CacheManager
import com.draralor.android.R
import com.draralor.android.ui.MainActivity
import com.draralor.android.ui.chat.getRoomInfo
import com.draralor.android.ui.competition.withText
import com.draralor.android.zutils.lastClickTime
import com.google.gson.JsonObject
import io.rong.imlib.IRongCoreListener.ConnectionStatusListener.ConnectionStatus
import io.rong.imlib.ImEngine
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import stubserver.im.ImRelay

/** The guild room (the home tab's 公会 tile): entering, its text chat, taking a mic seat, leaving. */
@RunWith(RobolectricTestRunner::class)
class ChatUnionActivityTest {

    /**
     * Set only by enterFromHomeTile, so each test must call it before touching relay or the store.
     */
    private lateinit var server: StubServer
    private lateinit var main: ActivityController<MainActivity>
    /**
     * Read again on each access, and cast to ImRelay to reach its member and room-entry queries.
     */
    private val relay get() = server.imRelay() as ImRelay
    /**
     * Read from CacheManager on each access, so it reflects whichever account enterFromHomeTile
     * logged in.
     */
    private val me get() = CacheManager.getInstance().chatUserId

    /** Logs in, opens the home tab and taps the guild tile; returns the room once the user is in it. */
    private fun enterFromHomeTile(phone: String = "13800000001"): ChatUnionActivity {
        server = AppServer.start()
        AppServer.logIn(phone)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val decor = main.get().window.decorView
        // Both the IM connection and the home tile's label must be ready before any click is made.
        waitUntil { ImEngine.get().status() == ConnectionStatus.CONNECTED && decor.withText("公会") != null }
        // Taps secondText on the dialog shown last, before the tile is tapped.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.secondText))
        // The click goes to the label's parent view, the tile container, not to the TextView
        // itself.
        click(decor.withText("公会")!!.parent as View)
        // main stays paused behind the room; the leave test later resumes it to see the room
        // bubble.
        main.pause()
        val room = Robolectric.buildActivity(ChatUnionActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        // Entering counts as done only once three things hold: the room id is set, the relay lists
        // this user as a member and getRoomInfo() reports a room.
        waitUntil { room.liveRoomId.isNotEmpty() && me in relay.getMembers(room.liveRoomId) && getRoomInfo() != null }
        return room
    }

    /**
     * True if any TextMessage in the room's chat adapter has exactly this content; entries of
     * other message types are skipped.
     */
    private fun shown(room: ChatUnionActivity, text: String) =
        ChatUnionActivity.getChatAdapterOf(room).dataList.any { (it as? TextMessage)?.content == text }

    @Test
    fun enterFromTheHomeTile() {
        val room = enterFromHomeTile()
        // The tile's live room is the guild room's own, on the server from the start: all who tap the tile meet there.
        assertEquals("XK2DykiHS8QkTZAyMiXTZ4", room.liveRoomId)
        assertEquals(room.liveRoomId, server.store.find("rooms", "room_id", "1006").get("live_room_id").asString)
        // Exactly one live_rooms entry belongs to room 1006, so entering did not create a second
        // live room.
        assertEquals(1, server.store.table("live_rooms").count { it.asJsonObject["draralorRoomId"].asString == "1006" })
        waitUntil { room.binding.tvRoomName.text == "公会厅" && shown(room, "加入房间") && server.store.find("in_room", "uid", 1) != null }
        assertEquals("欢迎来到公会厅", room.binding.tvWelcome.text.toString())
        assertEquals(room.liveRoomId, server.store.find("in_room", "uid", 1).get("room_id").asString)
        // Not the host: the mic button applies for a seat.
        waitUntil { (room.binding.tvMicOption as TextView).text == "申请上麦" }
    }

    @Test
    fun chat() {
        val room = enterFromHomeTile()
        val friend = AppServer.otherDevice("13800000002").apply { registerType(TextMessage::class.java) }
        val heard = mutableListOf<String>()
        friend.receiveListeners.add(object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(m: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                (m.content as? TextMessage)?.let { heard.add(it.content) }
                return false
            }
        })
        friend.roomRequest("join", room.liveRoomId, null) {}
        waitUntil { friend.currentUserId() in relay.getMembers(room.liveRoomId) }

        click(room.binding.tvSaySomething)
        // The input row must show at once after the tap, with no wait.
        assertEquals(View.VISIBLE, room.binding.llInput.visibility)
        // The whitespace-only text goes first, so the later exact check on heard shows that the
        // blank send was dropped.
        room.binding.edInput.setText("   ")
        click(room.binding.fSendText)
        room.binding.edInput.setText("公会的朋友好")
        click(room.binding.fSendText)
        waitUntil { "公会的朋友好" in heard && shown(room, "公会的朋友好") }
        // Blank input was not sent; the field is empty and the input row closed.
        assertEquals(listOf("公会的朋友好"), heard)
        assertEquals("", room.binding.edInput.text.toString())
        assertEquals(View.GONE, room.binding.llInput.visibility)

        // The relay injects this message as if it came from the friend; the room's adapter must
        // then hold it exactly once.
        relay.sendToRoom(room.liveRoomId, friend.currentUserId(), "RC:TxtMsg", TextMessage.obtain("欢迎入会").encode())
        waitUntil { shown(room, "欢迎入会") }
        assertEquals(1, ChatUnionActivity.getChatAdapterOf(room).dataList.count { (it as? TextMessage)?.content == "欢迎入会" })
        friend.disconnect(true)
    }

    @Test
    fun takeASeat() {
        val room = enterFromHomeTile()
        val option = room.binding.tvMicOption as TextView
        // The room entry is compared as a string: the test expects 1 after applying, and 0 after
        // withdrawing or being accepted.
        val applied = { relay.getRoomEntries(room.liveRoomId)["applied_mic_list_empty"] }
        // Each tap first zeroes the shared lastClickTime, so consecutive taps in this test do not
        // depend on the time between them.
        val tap = { lastClickTime = 0; click(option) }
        waitUntil { option.text == "申请上麦" }
        // Apply, then take it back.
        tap()
        waitUntil { option.text == "取消申请" && applied() == "1" }
        tap()
        waitUntil { option.text == "申请上麦" && applied() == "0" }
        // The host's phone answers; only the room's host may. A refusal lets the user apply again.
        val host = chatLogin("353645")
        tap()
        waitUntil { option.text == "取消申请" }
        // The reject from this login must return 10000, and the UI must fall back to 申请上麦 with the
        // refusal toast.
        assertEquals(10000, chat("room/mic/apply/reject", host, room.liveRoomId, me).get("code").asInt)
        waitUntil { option.text == "申请上麦" && ShadowToast.getTextOfLatestToast() == "上麦被拒绝" }
        tap()
        waitUntil { option.text == "取消申请" }
        val stranger = chatLogin("2")
        // The same accept from login 2 returns 1 and changes nothing; the option keeps waiting
        // until the next accept, from the host login.
        assertEquals(1, chat("room/mic/apply/accept", stranger, room.liveRoomId, me).get("code").asInt)
        assertEquals(10000, chat("room/mic/apply/accept", host, room.liveRoomId, me).get("code").asInt)
        waitUntil { option.text == "下麦" }
        assertEquals(View.VISIBLE, room.binding.fMic.visibility)
        // Acceptance puts this user into the relay's sealmic_position_1 entry, and
        // applied_mic_list_empty goes back to 0.
        assertTrue(relay.getRoomEntries(room.liveRoomId)["sealmic_position_1"]!!.contains(me))
        assertEquals("0", relay.getRoomEntries(room.liveRoomId)["applied_mic_list_empty"])
        // Accepted once: a second accept finds no application.
        assertEquals(1, chat("room/mic/apply/accept", host, room.liveRoomId, me).get("code").asInt)

        // Tapping 下麦 leaves the seat, and the user then drops out of sealmic_position_1.
        tap()
        waitUntil { option.text == "申请上麦" }
        assertTrue(!relay.getRoomEntries(room.liveRoomId)["sealmic_position_1"]!!.contains(me))
    }

    @Test
    fun theHostTakesTheHostSeat() {
        val room = enterFromHomeTile("13800000004")
        val option = room.binding.tvMicOption as TextView
        // Reads the host seat from sealmic_position_0; orEmpty turns a missing entry into an empty
        // string, so the membership checks below read false instead of failing on null.
        val hostSeat = { relay.getRoomEntries(room.liveRoomId)["sealmic_position_0"].orEmpty() }
        val seatName = room.binding.micSeatView.findViewById<TextView>(R.id.tvHostName)!!
        // The host goes on the mic on entering; the seat view shows the host.
        waitUntil { option.text == "下麦" && me in hostSeat() && seatName.text == "公会会长" }
        lastClickTime = 0
        click(option)
        // Leaving the host seat does four things: the option becomes 上麦, the user drops out of
        // position 0, the seat label becomes 离开 and fMic is hidden.
        waitUntil { option.text == "上麦" && me !in hostSeat() && seatName.text == "离开" }
        assertEquals(View.GONE, room.binding.fMic.visibility)
        lastClickTime = 0
        click(option)
        waitUntil { option.text == "下麦" && me in hostSeat() }
    }

    /** The host's member panel: his own row says 主持人, another member's 邀请TA, whose tap invites him. */
    @Test
    fun theHostsMemberPanel() {
        val room = enterFromHomeTile("13800000004")
        val friend = AppServer.otherDevice("13800000002")
        friend.roomRequest("join", room.liveRoomId, null) {}
        waitUntil { friend.currentUserId() in relay.getMembers(room.liveRoomId) }
        click(room.binding.ivOpenOrCloseRightSideView)
        // labels maps each tvInvite text to its view, and associateBy keeps the last view for each
        // text, so the check below requires exactly the two distinct labels.
        val labels = { AppServer.views(room.binding.rightSideView).filter { it.id == R.id.tvInvite }.associateBy { (it as TextView).text.toString() } }
        waitUntil { labels().keys == setOf("主持人", "邀请TA") }
        // The 主持人 row is the host's own (marked as him).
        assertEquals(View.VISIBLE, (labels()["主持人"]!!.parent as View).findViewById<View>(R.id.tvMe)!!.visibility)
        click(labels()["邀请TA"])
        waitUntil { ShadowToast.getTextOfLatestToast() == "已发送邀请" }
        friend.disconnect(true)
    }

    @Test
    fun leave() {
        val room = enterFromHomeTile()
        val liveRoomId = room.liveRoomId
        // Back keeps the user in the room: the home screen shows its bubble, whose leave button leaves it.
        click(room.binding.ivBack)
        assertTrue(room.isFinishing)
        // Resuming the paused MainActivity must show the bubble carrying the room's name.
        val home = main.resume().get()
        assertEquals("公会厅", home.window.decorView.findViewById<TextView>(R.id.chat_room_name)!!.text.toString())
        assertTrue(me in relay.getMembers(liveRoomId))
        click(home.window.decorView.findViewById(R.id.iv_leave))
        // Leaving from the bubble removes the user from the relay's members and clears
        // getRoomInfo(); the in_room record for uid 1 is then expected gone.
        waitUntil { me !in relay.getMembers(liveRoomId) && getRoomInfo() == null }
        assertEquals(null, server.store.find("in_room", "uid", 1))
    }

    /** Another user's chat-server login (as that user's app does it); returns its Authorization. */
    private fun chatLogin(draralorUserId: String) =
        post("user/login", JsonObject().apply { addProperty("draralorUserId", draralorUserId) })
            .getAsJsonObject("data").get("authorization").asString

    /**
     * Posts roomId and userId to a mic endpoint under the given Authorization; callers read the
     * reply's code field.
     */
    private fun chat(path: String, auth: String, roomId: String, userId: String) =
        post(path, JsonObject().apply { addProperty("roomId", roomId); addProperty("userId", userId) }, auth)

    /**
     * Every request goes through AppServer.call with the chat.url base and an Authorization
     * header, which is empty unless one is passed.
     */
    private fun post(path: String, body: JsonObject, auth: String = ""): JsonObject =
        AppServer.call("chat.url", path, body, "Authorization" to auth)
}
