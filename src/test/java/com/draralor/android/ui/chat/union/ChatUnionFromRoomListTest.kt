/*
 * Drives the room list and the guild room under Robolectric against the in-process AppServer stub:
 * the banner's link, the tabs' game after recreation, and a full enter, chat, seat and leave round
 * trip. Each test starts the stub, logs in and builds ChatRoomListActivity with a gameId extra.
 * Data arrives asynchronously, so every check polls with waitUntil. The round trip first connects
 * IM, then watches membership and seat entries through the server's ImRelay. Robolectric only
 * records started activities, so the room is built by hand from the intent the list started.
 */
package com.draralor.android.ui.chat.union

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.CacheManager
import com.draralor.android.R
import com.draralor.android.ui.chat.ChatRoomListActivity
import com.draralor.android.ui.chat.RoomManager
import com.draralor.android.ui.chat.RoomTestKit
import com.draralor.android.ui.chat.getRoomInfo
import com.draralor.android.view.ChatUnionHostAndGuestView
import com.google.gson.JsonObject
import com.youth.banner.Banner
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.im.ImRelay

/** The room list's banner; the guild room: entered from the room list, chat, a seat given by the host (好友小明 on another phone), leaving. */
@RunWith(RobolectricTestRunner::class)
class ChatUnionFromRoomListTest {

    /**
     * Gathers the views under v through AppServer's walker; callers then filter them by id, type
     * or text.
     */
    private fun views(v: View) = AppServer.views(v)

    /** The room list's banner, as drawn, opens its page on a finger's tap. */
    @Test
    fun aTapOnTheListsBannerOpensItsPage() {
        val server = AppServer.start()
        AppServer.logIn()
        // The url is planted in banner 1's stub row before the list is built, so the list's first
        // fetch already carries it.
        server.store.find("room_banners", "id", 1).addProperty("wl_url", "https://api.game.example/guild")
        val list = Robolectric.buildActivity(ChatRoomListActivity::class.java, Intent().putExtra("gameId", "1")).setup().get()
        val banner = list.findViewById<Banner<*, *>>(R.id.banner)!!
        // Tapping before the adapter reports both stub banners would find no page to open.
        waitUntil { banner.adapter?.realCount == 2 }
        AppServer.tap(list, banner)
        // nextStartedActivity is null if the tap started nothing; the safe call turns that into a
        // failed equality, not a crash.
        assertEquals("https://api.game.example/guild", shadowOf(list).nextStartedActivity?.getStringExtra("url"))
    }

    /** Recreated (a rotation), the list's tabs keep their game: 推荐 still lists that game's rooms. */
    @Test
    fun theTabsKeepTheirGameWhenTheListIsRecreated() {
        AppServer.start()
        AppServer.logIn()
        val screen = Robolectric.buildActivity(ChatRoomListActivity::class.java,
            Intent().putExtra("gameId", "1").putExtra("gameName", "王者荣耀")).setup()
        // FragmentStateAdapter tags its fragments "f" plus the item id, which is why the lookup
        // below uses "f1" for this page.
        screen.get().findViewById<ViewPager2>(R.id.pager)!!.currentItem = 1
        // A lambda, so each poll looks the fragment up again, since recreation replaces it; while
        // the page is missing it yields an empty list.
        val names = {
            screen.get().supportFragmentManager.findFragmentByTag("f1")?.view?.let { views(it) }.orEmpty()
                .filter { it.id == R.id.tvRoomName }.map { (it as TextView).text.toString() }.sorted()
        }
        waitUntil { names() == listOf("公会", "开黑大厅") }
        // Destroys and rebuilds the activity as a configuration change would; the pager position
        // and the page's game must come back from saved state.
        screen.recreate()
        assertEquals(1, screen.get().findViewById<ViewPager2>(R.id.pager)!!.currentItem)
        waitUntil { names() == listOf("公会", "开黑大厅") }
    }

    /**
     * The whole guild room flow: IM connection, entry from the list, a sent message, a seat
     * granted by the host account, then leaving through back and the list's bubble.
     */
    @Test
    fun enterChatTakeASeatAndLeave() {
        val server = AppServer.start()
        AppServer.logIn()
        // Registers the second account's device; it later plays the host through
        // RoomTestKit.chatAs with uid "2".
        AppServer.otherDevice("13800000002")
        var connected = false
        // The room needs a live IM connection that the list does not open; the flag gates the rest
        // of the test.
        RoomManager.connectIM(CacheManager.getInstance().rongIMToken) { connected = true } // as MainActivity does on start
        waitUntil { connected }
        // Sets room 1025's zc_uid to "2", the account that later accepts the seat request.
        server.store.find("rooms", "room_id", "1025").addProperty("zc_uid", "2")
        RoomTestKit.grantPermissions()
        val listScreen = Robolectric.buildActivity(ChatRoomListActivity::class.java,
            Intent().putExtra("gameId", "1").putExtra("gameName", "王者荣耀")).setup()
        val list = listScreen.get()
        // The expected banner count comes from the same API call the list makes, so it follows the
        // stub data rather than a fixed number.
        val banners = AppServer.call("api.url", "api/", JsonObject(), "method" to "825", "token" to CacheManager.getInstance().appToken)
            .getAsJsonObject("data").getAsJsonArray("banner_list")
        waitUntil { list.findViewById<Banner<*, *>>(R.id.banner)!!.adapter?.realCount == banners.size() }
        list.findViewById<ViewPager2>(R.id.pager)!!.currentItem = 1
        var row: View? = null
        waitUntil {
            // The parent check keeps only list rows, not other views that carry the same id and
            // text.
            row = views(list.window.decorView).firstOrNull { it.findViewById<TextView>(R.id.tvRoomName)?.text == "公会" && it.parent is RecyclerView }
            row != null
        }
        click(row)
        val intent = shadowOf(list).nextStartedActivity
        // Pausing the list stands for it going behind the room; it is resumed later so its bubble
        // shows.
        listScreen.pause()
        assertEquals(ChatUnionActivity::class.java.name, intent.component?.className)
        val room = Robolectric.buildActivity(ChatUnionActivity::class.java, intent).setup().get()
        val relay = server.imRelay() as ImRelay
        // liveRoomId stays empty until the room has joined, and membership is checked by the IM
        // user id, not the app uid.
        waitUntil { room.liveRoomId.isNotEmpty() && relay.getMembers(room.liveRoomId).contains(CacheManager.getInstance().chatUserId) }
        waitUntil { room.findViewById<TextView>(R.id.tvRoomName)!!.text == "公会" }

        room.findViewById<EditText>(R.id.edInput)!!.setText("公会的朋友好")
        click(room.binding.fSendText)
        waitUntil { ChatUnionActivity.getChatAdapterOf(room).dataList.any { (it as? TextMessage)?.content == "公会的朋友好" } }

        // An empty guest seat: the audience member applies for it.
        val seat1 = views(room.binding.micSeatView).drop(1).first { shadowOf(it).onClickListener != null && it.id != R.id.ivHostAvatar }
        click(seat1)
        waitUntil { views(room.window.decorView).any { (it as? TextView)?.text == "是否申请上麦" } }
        click(room.window.decorView.findViewById(R.id.tv_confirm))
        // The body of the host's accept call: the room, the applicant's IM id and the applicant's
        // app id "1".
        val seat = JsonObject().apply {
            addProperty("roomId", room.liveRoomId); addProperty("userId", CacheManager.getInstance().chatUserId); addProperty("draralorUserId", "1")
        }
        // Accepting before the application reaches the store would leave nothing to accept.
        waitUntil { server.store.find("live_rooms", "roomId", room.liveRoomId)["applicants"]?.asJsonArray?.size() == 1 }
        // The call is made as account "2", the host set above, and must answer 10000.
        assertEquals(10000, RoomTestKit.chatAs(server, "2", "room/mic/apply/accept", seat))
        // The applicant's name appears in a host-and-guest view only once the acceptance reaches
        // this room.
        waitUntil {
            views(room.window.decorView).filterIsInstance<ChatUnionHostAndGuestView>()
                .flatMap { views(it) }.any { (it as? TextView)?.text == "测试玩家" }
        }

        // Back finishes the room screen, but the user stays in the IM room.
        click(room.binding.ivBack)
        assertTrue(room.isFinishing)
        // Still in the room: the list shows its bubble, whose leave button leaves it.
        listScreen.resume()
        click(list.window.decorView.findViewById(R.id.iv_leave))
        // Leaving has to do both things: drop the user from the relay's members and clear
        // getRoomInfo.
        waitUntil { !relay.getMembers(room.liveRoomId).contains(CacheManager.getInstance().chatUserId) && getRoomInfo() == null }
        // The seat he held is free again.
        waitUntil { CacheManager.getInstance().chatUserId !in relay.getRoomEntries(room.liveRoomId)["sealmic_position_1"]!! }
    }
}
