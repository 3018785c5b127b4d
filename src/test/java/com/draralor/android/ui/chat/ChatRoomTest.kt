/*
 * Tests the voice chat room against the stub server and its in-process IM relay. It covers
 * entering from the list, room text both ways, the floating bubble after leaving the screen,
 * recreation of a missing live room, following, host edits, the missing-token case, the user card
 * with follow and report, and the private chat panel. Rooms are opened either by enterFromList,
 * which taps a row on the list's page 1, or by enter, which uses RoomTestKit.enter and then waits
 * until the relay lists the logged-in user as a member. Other users act through
 * AppServer.otherDevice engines joined to the same live room, and shown() checks what the room's
 * chat adapter holds.
 */
package com.draralor.android.ui.chat

import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import com.google.gson.JsonObject
import android.widget.TextView
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import androidx.recyclerview.widget.RecyclerView
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.CacheManager
import com.draralor.android.ui.chat.union.ChatRoomDetailAct
import com.draralor.android.R
import android.app.Activity
import android.app.Dialog
import android.text.Spanned
import android.text.style.ClickableSpan
import com.google.android.material.tabs.TabLayout
import io.rong.imlib.model.UserInfo
import com.draralor.android.im.message.RoomInfoChangedMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import org.junit.Assert.assertTrue
import org.robolectric.android.controller.ActivityController
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubserver.im.ImRelay

/** The voice room: the list, entering a room, its text chat, following it, leaving. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp") // a phone's height: the chat list lies below the seats
class ChatRoomTest {

    /** Opens the room list, taps the room on the recommended tab; returns the room screen's intent. */
    private fun enterFromList(name: String): Pair<ActivityController<ChatRoomListActivity>, Intent> {
        RoomTestKit.grantPermissions()
        val controller = Robolectric.buildActivity(ChatRoomListActivity::class.java,
            Intent().putExtra("gameId", "1").putExtra("gameName", "王者荣耀")).setup()
        val list = controller.get()
        // Page 1 is served by the list fragment whose position is 1; the row lookup below only
        // searches that fragment.
        list.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager)!!.currentItem = 1
        var row: android.view.View? = null
        // Each pass re-reads the recycler's current children and keeps the row whose name matches;
        // row stays null until the fragment exists and its list has loaded and been laid out.
        waitUntil {
            row = list.supportFragmentManager.fragments.filterIsInstance<ChatRoomListActivity.ChatRoomListFragment>()
                .firstOrNull { it.position == 1 }?.view?.findViewById<RecyclerView>(R.id.rvChatRoomList)
                ?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
                ?.firstOrNull { it.findViewById<TextView>(R.id.tvRoomName)!!.text == name }
            row != null
        }
        click(row)
        // Pausing the list as a covering screen would means the later resume() behaves like coming
        // back to it.
        controller.pause()
        return controller to shadowOf(list).nextStartedActivity
    }

    @Test
    fun enterChatAndLeave() {
        val server = AppServer.start()
        AppServer.logIn()
        val (listScreen, intent) = enterFromList("开黑大厅")
        assertEquals(ChatRoomActivity::class.java.name, intent.component?.className)
        val room = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        waitUntil { room.findViewById<TextView>(R.id.tvRoomName)!!.text == "开黑大厅" }
        val relay = server.imRelay() as ImRelay
        // liveRoomId stays empty until the room has joined, so both the id and the relay's
        // membership are waited for.
        waitUntil { room.liveRoomId.isNotEmpty() && relay.getMembers(room.liveRoomId).contains(CacheManager.getInstance().chatUserId) }
        // A second user's device in the same room.
        val friend = AppServer.otherDevice("13800000002").apply { registerType(TextMessage::class.java) }
        val heard = mutableListOf<String>()
        friend.receiveListeners.add(object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(m: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                (m.content as? TextMessage)?.let { heard.add(it.content) }
                return false
            }
        })
        // The join callback is empty; the next line confirms membership at the relay instead.
        friend.roomRequest("join", room.liveRoomId, null) {}
        waitUntil { relay.getMembers(room.liveRoomId).contains(friend.currentUserId()) }

        room.findViewById<EditText>(R.id.edInput)!!.setText("大家好")
        click(room.findViewById(R.id.fSendText))
        // Both sides must see the sent text: the friend's engine received it and the room's own
        // adapter shows it.
        waitUntil { "大家好" in heard && shown(room, "大家好") }
        // The relay injects a message as if the friend had sent it, encoded as the text message
        // type "RC:TxtMsg".
        relay.sendToRoom(room.liveRoomId, friend.currentUserId(), "RC:TxtMsg", TextMessage.obtain("欢迎").encode())
        waitUntil { shown(room, "欢迎") }
        friend.disconnect(true)

        // Back keeps the user in the room: the list shows the room's bubble, whose leave button leaves it.
        click(room.findViewById(R.id.ivBack))
        // Back finishes the screen but keeps the membership, which is only dropped by iv_leave at
        // the end.
        assertTrue(room.isFinishing)
        // Resuming the paused list is what makes it draw the room's bubble.
        val list = listScreen.resume().get()
        val bubble = list.window.decorView.findViewById<TextView>(R.id.chat_room_name)!!
        assertEquals("开黑大厅", bubble.text)
        // The bubble reopens the live room that the room has; it shows again when the list comes back.
        click(list.window.decorView.findViewById(R.id.ll_soket_open))
        assertEquals(room.liveRoomId, shadowOf(list).nextStartedActivity.getStringExtra("liveRoomId"))
        // The pause and resume cycle checks that the bubble is drawn again, since iv_leave is
        // found on it afterwards.
        listScreen.pause().resume()
        click(list.window.decorView.findViewById(R.id.iv_leave))
        // Leaving must both drop the user at the relay and clear the stored room info.
        waitUntil { !relay.getMembers(room.liveRoomId).contains(CacheManager.getInstance().chatUserId) && getRoomInfo() == null }
    }

    /** Starts the room screen as the list does; returns it once it has joined its live room. */
    private fun enter(server: StubServer, from: Activity, liveRoomId: String = ""): ChatRoomActivity {
        val room = RoomTestKit.enter(from, liveRoomId = liveRoomId)
        waitUntil { (server.imRelay() as ImRelay).getMembers(room.liveRoomId).contains(CacheManager.getInstance().chatUserId) }
        return room
    }

    @Test
    fun goneRoomIsMadeAgainFollowAndInfo() {
        val server = AppServer.start()
        val home = AppServer.logIn()
        // Room 1001 is bound to a live room id the relay does not hold.
        server.store.find("rooms", "room_id", "1001").addProperty("live_room_id", "gone1")
        val room = enter(server, home, "gone1")
        // The chat server answered 30001: a new live room was made and bound to the room.
        assertNotEquals("gone1", room.liveRoomId)
        // The new id is written back to the store asynchronously, so the test polls for it.
        waitUntil { server.store.find("rooms", "room_id", "1001")["live_room_id"].asString == room.liveRoomId }

        // Each follow tap toggles both the screen's flag and a row in room_follows.
        click(room.findViewById(R.id.ivFollow))
        waitUntil { room.followed && server.store.find("room_follows", "room_id", "1001") != null }
        click(room.findViewById(R.id.ivFollow))
        waitUntil { !room.followed && server.store.find("room_follows", "room_id", "1001") == null }

        click(room.findViewById(R.id.tvRoomName))
        assertTrue(AppServer.started(room, ChatRoomDetailAct::class.java.name))
    }

    @Test
    fun aRoomFollowedOnTheServerShowsTheFollowedIcon() {
        val server = AppServer.start()
        val home = AppServer.logIn()
        // The follow row is seeded straight into the store, so only the server's answer can set
        // the followed state.
        server.store.table("room_follows").add(JsonObject().apply { addProperty("room_id", "1001"); addProperty("uid", 1) })
        val room = enter(server, home) // the list's flag says not followed
        waitUntil { room.followed }
        // createdFromResId tells which drawable the follow icon was built from.
        assertEquals(R.mipmap.follow_btn, shadowOf(room.findViewById<ImageView>(R.id.ivFollow)!!.drawable).createdFromResId)
    }

    @Test
    fun hostEditsTheRoomAndPicksTextSize() {
        val server = AppServer.start()
        val room = enter(server, AppServer.logIn())
        // The custom message type is registered so the friend's engine can decode the change
        // broadcast.
        val friend = AppServer.otherDevice("13800000002").apply { registerType(RoomInfoChangedMessage::class.java) }
        var changed: RoomInfoChangedMessage? = null
        friend.receiveListeners.add(object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(m: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                (m.content as? RoomInfoChangedMessage)?.let { changed = it }
                return false
            }
        })
        // The friend only needs to be in the room to receive the broadcast.
        friend.roomRequest("join", room.liveRoomId, null) {}
        val screen = room.window.decorView
        click(room.binding.ivRoomOptions) // the binding's view (R.id.ivRoomOptions names another slot)
        click(screen.findViewById(R.id.tvRoomSetting))
        click(screen.findViewById(R.id.tvEdit))
        screen.findViewById<EditText>(R.id.edName)!!.setText("周末开黑")
        click(screen.findViewById(R.id.tvConfirm))
        // Waits for both the new title and the broadcast change message naming "1" as host.
        waitUntil { room.findViewById<TextView>(R.id.tvRoomName)!!.text == "周末开黑" && changed?.hostUserId == "1" }
        // Only the name was edited, so introduce keeps its seeded value.
        assertEquals("一起开黑", server.store.find("rooms", "room_id", "1001")["introduce"].asString)

        click(room.binding.ivRoomOptions)
        click(screen.findViewById(R.id.tvTextSizeLarge))
        // The large size option sets the adapter's text size to 18f.
        assertEquals(18f, room.chatTextMessageAdapter.textSize)
    }

    @Test
    fun withoutImTokenTheRoomIsNotJoined() {
        val server = AppServer.start()
        val home = AppServer.logIn()
        // An empty token is cached before the room starts.
        CacheManager.getInstance().cacheRongIMToken("")
        RoomTestKit.grantPermissions()
        ChatRoomActivity.start(home, false, "开黑大厅", "", "", "1", "1", "王者荣耀", "1001")
        val room = Robolectric.buildActivity(ChatRoomActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // With no token the room reports it by toast and does not join.
        waitUntil { ShadowToast.getTextOfLatestToast() == "rongToken is null or empty" }
        // The relay holds no member for the room's live id.
        assertTrue((server.imRelay() as ImRelay).getMembers(room.liveRoomId).isEmpty())
    }

    @Test
    fun userCardFollowAndReport() {
        val server = AppServer.start()
        val home = AppServer.logIn()
        server.store.table("follows").remove(0) // 测试玩家 doesn't follow 好友小明 yet
        val friend = AppServer.otherDevice("13800000002")
        val room = enter(server, home)
        // The attached user info gives the message the sender id "2" and name that the chat row
        // shows.
        val said = TextMessage.obtain("来一局").apply { userInfo = UserInfo("2", "好友小明", null) }
        (server.imRelay() as ImRelay).sendToRoom(room.liveRoomId, friend.currentUserId(), "RC:TxtMsg", said.encode())
        val rv = room.findViewById<RecyclerView>(R.id.rvChat)!!
        var name: TextView? = null
        waitUntil {
            name = (0 until rv.childCount).map { rv.getChildAt(it) }
                .mapNotNull { it.findViewById<TextView>(R.id.tvMsgSender) }.firstOrNull { it.text.contains("好友小明") }
            name != null
        }
        (name!!.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.single().onClick(name!!)
        var card: Dialog? = null
        // Polls for the newest dialog that is showing.
        waitUntil { card = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }; card != null }
        assertEquals("好友小明", card!!.findViewById<TextView>(R.id.tvUserName)!!.text)

        val tabs = card!!.findViewById<TabLayout>(R.id.tabLayout)!!
        // first() throws if no tab carries the follow label.
        val followTab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "+关注" }
        waitUntil { shadowOf(followTab.view).onClickListener != null } // once the follow state is known
        click(followTab.view)
        waitUntil { followTab.text == "已关注" }
        // The store must hold a follow row from uid 1 to uid 2.
        assertTrue(server.store.table("follows").map { it.asJsonObject }.any { it["uid"].asInt == 1 && it["to_uid"].asInt == 2 })

        click(card!!.findViewById(R.id.tvReport))
        var reasons: RecyclerView? = null
        // The report screen is ready once its reason list shows two rows.
        waitUntil { reasons = room.window.decorView.findViewById(R.id.rvReport); (reasons?.childCount ?: 0) == 2 }
        val confirm = room.window.decorView.findViewById<TextView>(R.id.tvConfirm)
        click(confirm)
        // Confirming with no picture is rejected first.
        assertEquals("请至少上传一张图片", ShadowToast.getTextOfLatestToast())
        click(room.window.decorView.findViewById(R.id.ivUpload1)) // the gallery (a device's) answers a picture
        AppServer.galleryAnswers()
        // Once the picture is uploaded, the reason is what is missing.
        waitUntil { click(confirm); ShadowToast.getTextOfLatestToast() == "请选择一个举报项" }
        assertEquals("（辱骂、攻击他人）", reasons!!.getChildAt(1).findViewById<TextView>(R.id.tvDescription)!!.text.toString())
        // Selecting the second reason lets the report through, stored with type id "2" against
        // reported uid "2".
        click(reasons!!.getChildAt(1))
        click(confirm)
        waitUntil { server.store.table("reports").size() == 1 }
        assertEquals(listOf("2", "2"), listOf("type_ids", "report_uid").map { server.store.table("reports")[0].asJsonObject[it].asString })
    }

    @Test
    fun thePrivateChatPanelRisesWithTheConversations() {
        AppServer.start()
        val room = RoomTestKit.enter(AppServer.logIn())
        val friend = AppServer.otherDevice("13800000002")
        // A private message from the friend to the logged-in chat user creates a conversation.
        friend.send(Message.obtain(CacheManager.getInstance().chatUserId, Conversation.ConversationType.PRIVATE, TextMessage.obtain("在吗")), null)
        waitUntil { io.rong.imlib.ImEngine.get().conversations(null, 0, 10).isNotEmpty() }
        val panel = room.binding.privateChatView
        assertTrue(panel.top >= room.binding.chatRoot.height) // out of sight until opened
        click(room.binding.tvOpenPrivateChatView)
        val members = panel.findViewById<RecyclerView>(R.id.rvMember)!!
        waitUntil { members.childCount == 1 }
        // 300 ms of main-looper time lets the panel's rise animation finish.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        // Once risen, the panel's bottom edge (top plus translation plus height) sits at
        // chatRoot's height.
        assertEquals(room.binding.chatRoot.height.toFloat(), panel.top + panel.translationY + panel.height)
        assertEquals("好友小明", panel.findViewById<TextView>(R.id.tvPrivateChatTargetName)!!.text.toString())
        // The panel hosts the conversation fragment.
        assertTrue(room.supportFragmentManager.findFragmentById(R.id.fragment) is com.draralor.android.ui.chat.fragment.MyConversationFragment)
        friend.disconnect(true)
    }

    /**
     * Checks the adapter's data rather than views, so a message counts even when scrolled out of
     * sight.
     */
    private fun shown(room: ChatRoomActivity, text: String) =
        room.chatTextMessageAdapter.dataList.any { (it as? TextMessage)?.content == text }
}
