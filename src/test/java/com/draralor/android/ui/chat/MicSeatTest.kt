/*
 * Tests the voice room's mic seats through the app screen and a stub server. In some tests the
 * app's user sits in the audience while a second logged-in account acts as host; in others the
 * app's user is host while other accounts apply. enterAsAudience fills the shared server and room
 * fields and makes user 2 the stored room's host before entering. host() and the chatAs calls then
 * issue chat-server requests from the other accounts, whose effects the app sees through pushed
 * updates. Every check waits on the screen, a toast or the server's store, because those updates
 * arrive asynchronously.
 */
package com.draralor.android.ui.chat

import android.view.View
import android.widget.TextView
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.CacheManager
import com.draralor.android.R
import com.draralor.android.UserRoleType
import com.google.gson.JsonObject
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.ImEngine
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import cn.rongcloud.rtc.api.RCRTCEngine
import com.draralor.android.zutils.lastClickTime
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.recyclerview.widget.RecyclerView
import stubserver.StubServer

/** Mic seats in a voice room: the app's user in the audience, the room's host on another phone. */
@RunWith(RobolectricTestRunner::class)
class MicSeatTest {

    /**
     * Assigned by enterAsAudience or at the start of each test; host() and me() read these fields,
     * so they must be set before either runs.
     */
    private lateinit var server: StubServer
    private lateinit var room: ChatRoomActivity

    /** Logs in, makes 好友小明 (logged in on another phone) the host of 开黑大厅 and enters it. */
    private fun enterAsAudience() {
        server = AppServer.start()
        val home = AppServer.logIn()
        AppServer.otherDevice("13800000002")
        // The host is changed in the store before entering, so both the stored room and the hostId
        // passed to enter name user 2.
        server.store.find("rooms", "room_id", "1001").addProperty("zc_uid", "2")
        room = RoomTestKit.enter(home, hostId = "2")
    }

    /** The other phone (好友小明's) calls the chat server. */
    private fun host(path: String, body: JsonObject) = RoomTestKit.chatAs(server, "2", path, body)

    /**
     * The request body that names the app's own user in host calls: the live room, his chat-server
     * id and his app id "1".
     */
    private fun me() = JsonObject().apply {
        addProperty("roomId", room.liveRoomId)
        addProperty("userId", CacheManager.getInstance().chatUserId)
        addProperty("draralorUserId", "1")
    }

    /** On his own phone the seated user is a connector, with the connector's button. */
    private fun isConnector() =
        CacheManager.getInstance().userRoleType == UserRoleType.CONNECT_MIC.value && room.binding.tvMicOption.text == "下麦"

    /** The texts on screen under [v] (the seats by default). */
    private fun seatNames(v: View = room.findViewById(R.id.hostAndMicView)!!) = RoomTestKit.texts(v)

    @Test
    fun applyAcceptedThenKicked() {
        enterAsAudience()
        waitUntil { room.binding.tvMicOption.text == "申请上麦" }
        // lastClickTime is a top-level variable, so it survives from earlier taps and tests;
        // zeroing it keeps an old time out of this tap.
        lastClickTime = 0
        click(room.binding.tvMicOption)
        // The application is confirmed in two places: the store shows exactly one applicant in the
        // live room, and the button switches to the cancel label.
        waitUntil { server.store.find("live_rooms", "roomId", room.liveRoomId)["applicants"]?.asJsonArray?.size() == 1 && room.binding.tvMicOption.text == "取消申请" }

        // host() returns the reply's code, and each of these host calls must answer 10000.
        assertEquals(10000, host("room/mic/apply/accept", me()))
        // Acceptance must show in three places: the toast, the user's name among the seat texts,
        // and isConnector's role together with the button label.
        waitUntil { ShadowToast.getTextOfLatestToast() == "同意上麦" && "测试玩家" in seatNames() && isConnector() }

        assertEquals(10000, host("room/mic/kick", me()))
        waitUntil { "测试玩家" !in seatNames() }
        // The kick notice is searched for in the whole window, not in the seats view.
        waitUntil { "你已被踢下麦" in seatNames(room.window.decorView) }
    }

    @Test
    fun invitedByTheHostAndAccepting() {
        enterAsAudience()
        assertEquals(10000, host("room/mic/invite", me()))
        // The invitation appears as a dialog in the window, and tapping its tv_confirm accepts it.
        waitUntil { "主持人邀请你连麦" in seatNames(room.window.decorView) }
        click(room.window.decorView.findViewById(R.id.tv_confirm))
        waitUntil { "测试玩家" in seatNames() && isConnector() && room.binding.fMic.visibility == View.VISIBLE }
        // His 话筒 turns his mic off, and on again.
        val mic = { RCRTCEngine.getInstance().defaultAudioStream.isMicrophoneDisable to shadowOf(room.binding.ivMic.drawable).createdFromResId }
        click(room.binding.fMic)
        assertEquals(true to R.drawable.seal_mic_off, mic())
        click(room.binding.fMic)
        assertEquals(false to R.drawable.seal_mic_on, mic())
    }

    /** The rows of the host's member dialog that show [name]. */
    private fun rowOf(dialog: android.app.Dialog, name: String): View? {
        // Only rows currently laid out as children are searched, so a name outside them yields
        // null.
        val rv = dialog.findViewById<RecyclerView>(R.id.rv_mic_list)!!
        return (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvName)!!.text == name }
    }

    @Test
    fun hostAcceptsAnApplicantAndMutesHim() {
        server = AppServer.start()
        val home = AppServer.logIn()
        val friend = AppServer.otherDevice("13800000002")
        room = RoomTestKit.enter(home)
        // The friend joins the live room from his own device before applying; the join callback is
        // ignored.
        friend.roomRequest("join", room.liveRoomId, null) {}

        // Here host() sends user 2's own application; it only picks the caller, user 2, and not a
        // role.
        assertEquals(10000, host("room/mic/apply", JsonObject().apply { addProperty("roomId", room.liveRoomId) }))
        // The red dot shows that an application is pending; ivNewMessage then opens the dialog
        // listing the applicants.
        waitUntil { room.findViewById<View>(R.id.redDot)!!.visibility == View.VISIBLE }
        click(room.findViewById(R.id.ivNewMessage))
        val dialog = ShadowDialog.getLatestDialog()
        waitUntil { rowOf(dialog, "好友小明") != null }
        click(rowOf(dialog, "好友小明")!!.findViewById(R.id.tvAgreeMicApply))
        waitUntil { "好友小明" in seatNames() }

        // The members, from the room menu (the applications dialog reloads its own tab as they change).
        click(room.binding.ivRoomOptions)
        click(room.window.decorView.findViewById(R.id.tvMicManage))
        val members = ShadowDialog.getLatestDialog()
        waitUntil { rowOf(members, "好友小明")?.findViewById<TextView>(R.id.tvMute)?.text == "禁言" }
        click(rowOf(members, "好友小明")!!.findViewById(R.id.tvMute))
        waitUntil { rowOf(members, "好友小明")?.findViewById<TextView>(R.id.tvMute)?.text == "取消禁言" }
        // The gag is checked in the store: the friend's chat id is the first entry of the live
        // room's gagged list.
        assertEquals(friend.currentUserId(), server.store.find("live_rooms", "roomId", room.liveRoomId)["gagged"].asJsonArray[0].asString)
        // His words no longer reach the room.
        var refused = 0
        friend.send(Message.obtain(room.liveRoomId, Conversation.ConversationType.CHATROOM, TextMessage.obtain("还能说话吗")), object : ImEngine.SendResult {
            override fun attached(message: Message) {}
            override fun done(message: Message, errorCode: Int) { refused = errorCode }
        })
        // The send result's error code carries the refusal, and the muted user must get
        // FORBIDDEN_IN_CHATROOM.
        waitUntil { refused == IRongCoreEnum.CoreErrorCode.FORBIDDEN_IN_CHATROOM.value }
    }

    @Test
    fun aFullRoomRefusesAFourthGuest() {
        server = AppServer.start()
        val home = AppServer.logIn()
        // Four guests keyed by app id are turned into pairs of app id and chat id once each has
        // logged in on its own device; the map's insertion order fixes the loop order below.
        val guests = mapOf("2" to "13800000002", "353645" to "13800000004", "5" to "13800000005", "6" to "13800000006")
            .map { (id, phone) -> id to AppServer.otherDevice(phone).currentUserId() }
        room = RoomTestKit.enter(home)
        // The first three guests apply and are accepted by the host (uid "1"). The fourth, id "6",
        // only applies, the loop breaks, and he stays pending.
        for ((id, chatId) in guests) {
            assertEquals(10000, RoomTestKit.chatAs(server, id, "room/mic/apply", JsonObject().apply { addProperty("roomId", room.liveRoomId) }))
            if (id == "6") break
            assertEquals(10000, RoomTestKit.chatAs(server, "1", "room/mic/apply/accept", JsonObject().apply {
                addProperty("roomId", room.liveRoomId); addProperty("userId", chatId); addProperty("draralorUserId", id) }))
        }
        // Waiting for a seated guest's name lets the seat updates reach the screen before the
        // applications dialog is opened.
        waitUntil { "麦上小红" in seatNames() }

        click(room.findViewById(R.id.ivNewMessage))
        val dialog = ShadowDialog.getLatestDialog()
        waitUntil { rowOf(dialog, "麦上小刚") != null }
        click(rowOf(dialog, "麦上小刚")!!.findViewById(R.id.tvAgreeMicApply))
        waitUntil { ShadowToast.getTextOfLatestToast() == "麦位已满" }
        // guests[3] is the fourth pair, id "6"; he must still be the only applicant in the store
        // after the refused accept.
        assertEquals(guests[3].second, server.store.find("live_rooms", "roomId", room.liveRoomId)["applicants"].asJsonArray[0].asString)
        assertTrue("麦上小刚" !in seatNames())
    }

    @Test
    fun audienceCannotKick() {
        enterAsAudience()
        // The kick is called straight on the view model, without going through the screen, and the
        // server's refusal arrives as the host-only toast.
        room.micServiceVm.micKick(room.liveRoomId, "someone") {}
        waitUntil { ShadowToast.getTextOfLatestToast() == "只有主持人可以操作" }
    }
}
