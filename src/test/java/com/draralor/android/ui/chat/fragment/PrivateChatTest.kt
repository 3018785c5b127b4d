/*
 * Tests private chat between the logged-in app user and other accounts on simulated devices, each
 * an ImEngine connected through the stub server's IM relay. messagesTab logs in, gets past the age
 * gate and opens the Messages tab. Taps on rows then start a chat, and openedChat builds
 * MyConversationActivity from the intent that tap started. Tests edit the store's follows and
 * blacklist tables mid-run to set who may message whom, and the app's refusal shows as a toast.
 * tearDown disconnects every device a test added to devices and logs the app's IM client out.
 */
package com.draralor.android.ui.chat.fragment

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.draralor.android.AppServer
import com.draralor.android.CacheManager
import com.draralor.android.R
import com.draralor.android.im.message.FollowMsg
import com.draralor.android.ui.MainActivity
import com.draralor.android.ui.chat.RoomTestKit
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imlib.ImEngine
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.im.ImRelay

/** Private messages: the Messages tab's conversation list and the chat screen, between two phones. */
@RunWith(RobolectricTestRunner::class)
class PrivateChatTest {
    /**
     * Devices a test keeps connected are collected here for tearDown; the one in the offline test
     * that disconnects at once is not added.
     */
    private val devices = mutableListOf<ImEngine>()

    @After
    fun tearDown() {
        // Each added device is disconnected and the app logged out after every test, so no IM
        // session is left for the next one.
        devices.forEach { it.disconnect(true) }
        RongIM.getInstance().logout()
    }

    /** Logs in as user 1 (past the age gate) and opens the Messages tab. */
    private fun messagesTab(): MainActivity {
        AppServer.logIn()
        CacheManager.getInstance().ageBelow16 = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab is opened only after the app's own IM engine reports CONNECTED, so later
        // messages reach a connected client.
        AppServer.waitUntil { ImEngine.get().status().name == "CONNECTED" }
        AppServer.click(main.findViewById(R.id.nav_message))
        return main
    }

    /**
     * Builds a private text message addressed to the chat id in to.
     */
    private fun text(to: String, words: String) = Message.obtain(to, Conversation.ConversationType.PRIVATE, TextMessage.obtain(words))

    @Test
    fun messagesBetweenFriendsShowInTheListsWithUnreadCounts() {
        val main = messagesTab()
        val friend = AppServer.otherDevice("13800000002").also { devices += it }
        // The friend sends to the app user's chat id, not his app id; a null result means no send
        // callback.
        friend.send(text(CacheManager.getInstance().chatUserId, "在吗"), null)
        // The unread badge must read 1 for the single message; the title is waited for separately
        // because it may fill in later.
        AppServer.waitUntil { main.findViewById<TextView>(R.id.rc_conversation_unread_count)?.text == "1" }
        assertEquals("在吗", main.findViewById<TextView>(R.id.rc_conversation_content)!!.text.toString())
        AppServer.waitUntil { main.findViewById<TextView>(R.id.rc_conversation_title)!!.text == "好友小明" }

        AppServer.click(main.findViewById(R.id.conversation_list_item_chat))
        val chat = openedChat(main)
        AppServer.waitUntil { chat.binding.tvOnline.text == "在线" }
        // A quick phrase fills the input; send sends it.
        AppServer.click(views(chat).filterIsInstance<TextView>().first { it.id == R.id.messageText && it.text == "在吗" })
        AppServer.click(views(chat).filterIsInstance<Button>().first { it.text == "发送" })
        // Delivery is checked on the friend's own device: his first conversation has one unread
        // message with that text.
        AppServer.waitUntil { friend.conversations(null, 0, 10).firstOrNull()?.unreadMessageCount == 1 }
        assertEquals("在吗", (friend.conversations(null, 0, 10)[0].latestMessage as TextMessage).content)
        // The rows are worded in Chinese: the sent one is 已发送, times are 24-hour.
        AppServer.waitUntil { views(chat).any { it is TextView && it.text == "已发送" } }
        // Matches a row ending in two spaces and a 24-hour time, for example "今天  14:07".
        assertTrue(views(chat).any { it is TextView && Regex(".+  \\d\\d:\\d\\d").matches(it.text) })
    }

    @Test
    fun aFanIsRefusedUntilFollowedBackAndThenListedAsAFriend() {
        val server = AppServer.start()
        val main = messagesTab()
        // follows row 0 is the app user's follow of the friend and row 1 the friend's follow back,
        // so this leaves the friend as a fan only.
        server.store.table("follows").remove(0) // 测试玩家 no longer follows 好友小明, who still follows back
        val fan = AppServer.otherDevice("13800000002").also { devices += it }
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)!!
        // Tab index 3 is the fans list.
        AppServer.click(tabs.getTabAt(3)!!.view) // 粉丝
        AppServer.waitUntil { main.findViewById<TextView>(R.id.tv_nickname)?.text == "好友小明" }
        AppServer.click(main.findViewById(R.id.ll_main_root))
        val chat = openedChat(main)
        AppServer.waitUntil { chat.binding.tvFollow.text == "关注" }
        // send types into the first EditText in the window and taps 发送.
        send(chat, "在吗")
        AppServer.waitUntil { ShadowToast.getTextOfLatestToast() == "互相关注成为好友后才能私聊" }
        // The refusal is also checked on the receiver's side: the fan has no conversation at all.
        assertEquals(emptyList<Conversation>(), fan.conversations(null, 0, 10))

        // Following back makes the follow mutual, so the same words now go through.
        AppServer.click(chat.binding.fFollow)
        AppServer.waitUntil { chat.binding.tvFollow.text == "取消关注" }
        send(chat, "在吗")
        AppServer.waitUntil { fan.conversations(null, 0, 10).isNotEmpty() }
        assertEquals("在吗", (fan.conversations(null, 0, 10)[0].latestMessage as TextMessage).content)
        // The chat is finished so the main screen's friends tab can be used next.
        chat.finish()
        AppServer.click(tabs.getTabAt(1)!!.view) // 好友
        AppServer.waitUntil { main.findViewById<TextView>(R.id.tvUserName)?.text == "好友小明" }
    }

    @Test
    fun followingSomeoneWhoDoesNotFollowBackStillRefusesTheChat() {
        val server = AppServer.start()
        val main = messagesTab()
        // remove(1) runs before remove(0), so both original rows go; the other order would remove
        // the first and then the third original row.
        server.store.table("follows").apply { remove(1); remove(0) } // neither follows the other
        val stranger = AppServer.otherDevice("13800000002").also { devices += it }
        // The stranger's message still arrives, so a list row exists to open the chat from.
        stranger.send(text(CacheManager.getInstance().chatUserId, "在吗"), null)
        AppServer.waitUntil { main.findViewById<TextView>(R.id.rc_conversation_content)?.text == "在吗" }
        AppServer.click(main.findViewById(R.id.conversation_list_item_chat))
        val chat = openedChat(main)
        // The layout already reads 关注; the button works once the follow lookup has answered.
        AppServer.waitUntil { chat.binding.tvFollow.text == "关注" && chat.binding.fFollow.hasOnClickListeners() }
        AppServer.click(chat.binding.fFollow)
        AppServer.waitUntil { chat.binding.tvFollow.text == "取消关注" }
        // Waits until no child coroutine of the chat's view model is active, so the follow's own
        // lookups have answered before sending.
        AppServer.waitUntil { chat.chatVM.viewModelScope.coroutineContext.job.children.none { it.isActive } }
        // Idling the main looper runs whatever those coroutines posted to it.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        send(chat, "你好")
        AppServer.waitUntil { ShadowToast.getTextOfLatestToast() == "互相关注成为好友后才能私聊" }
    }

    @Test
    fun aFriendOfflineThenUnfollowingBringsTheFriendCheckBack() {
        val server = AppServer.start()
        val main = messagesTab()
        // This device only logs in and disconnects at once, so the friend exists but shows
        // offline; it is not put in devices.
        AppServer.otherDevice("13800000002").disconnect(true) // the friend has used the app, and is offline now
        AppServer.click(main.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.view) // 好友
        AppServer.waitUntil { main.findViewById<TextView>(R.id.tvUserName)?.text == "好友小明" }
        AppServer.click(main.findViewById(R.id.ivChat))
        val chat = openedChat(main)
        AppServer.waitUntil { chat.binding.tvOnline.text == "离线" }
        AppServer.waitUntil { chat.binding.tvFollow.text == "取消关注" }
        // The chat's friend check (two lookups, one after the other) has answered: a late answer
        // from before the unfollow would take the FollowMsg's check away again.
        AppServer.waitUntil { chat.chatVM.viewModelScope.coroutineContext.job.children.none { it.isActive } }

        // The friend's phone unfollows (P816) and tells the chat with a FollowMsg.
        var told = false
        // A listener on the app's own engine that only records whether a FollowMsg arrived; it
        // returns false.
        ImEngine.get().receiveListeners += object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                told = told || message.content is FollowMsg
                return false
            }
        }
        // A new connection for the same account; this one stays connected and is put in devices
        // for tearDown.
        val friend = AppServer.otherDevice("13800000002").also { devices += it }
        // Removing row 1 drops the friend's follow back, so the two are no longer mutual.
        server.store.table("follows").remove(1)
        // follow = 0 is the unfollow value carried by the FollowMsg.
        friend.send(Message.obtain(CacheManager.getInstance().chatUserId, Conversation.ConversationType.PRIVATE,
            FollowMsg().apply { follow = 0 }), null)
        AppServer.waitUntil { told }
        // Idling the main looper lets the app handle the received FollowMsg before the next send.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        send(chat, "还在吗")
        AppServer.waitUntil { ShadowToast.getTextOfLatestToast() == "互相关注成为好友后才能私聊" }
    }

    @Test
    fun aFanPutInTheBlackListFromTheFansListIsTakenOutFromTheChat() {
        val server = AppServer.start()
        val main = messagesTab()
        AppServer.otherDevice("13800000002").also { devices += it }
        AppServer.click(main.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(3)!!.view) // 粉丝
        // Waits for the fan row's swipe-menu label; trim drops the spaces around its text.
        AppServer.waitUntil { main.findViewById<TextView>(R.id.tv_show_user)?.text?.trim() == "拉入黑名单" }
        AppServer.click(main.findViewById(R.id.tv_show_user)) // the row's swipe menu
        AppServer.click(main.findViewById(R.id.tv_confirm))
        AppServer.waitUntil { main.findViewById<TextView>(R.id.tv_show_user)!!.text.trim() == "移出黑名单" }
        // The confirm adds exactly one blacklist entry, and the same label flips to its removal
        // wording.
        assertEquals(1, server.store.table("blacklist").size())

        AppServer.click(main.findViewById(R.id.ll_main_root))
        val chat = openedChat(main)
        AppServer.click(chat.binding.ivOptions)
        val options = ShadowDialog.getLatestDialog()
        // The chat's options show the blacklist state, and removing it from there empties the
        // table again.
        AppServer.waitUntil { options.findViewById<TextView>(R.id.tv_put_black)!!.text == "移除黑名单" }
        AppServer.click(options.findViewById(R.id.tv_put_black))
        AppServer.waitUntil { !options.isShowing }
        assertEquals(0, server.store.table("blacklist").size())

        // A report from the options names the other user of the chat.
        AppServer.click(chat.binding.ivOptions)
        // This options entry opens the report form in the chat's window.
        AppServer.click(options.findViewById(R.id.search_sticker_item))
        val screen = chat.window.decorView
        // Both report reasons must be laid out before the second one is picked.
        AppServer.waitUntil { (screen.findViewById<RecyclerView>(R.id.rvReport)?.childCount ?: 0) == 2 }
        RoomTestKit.grantPermissions()
        AppServer.click(screen.findViewById(R.id.ivUpload1)) // the gallery (a device's) answers a picture
        AppServer.galleryAnswers()
        AppServer.click(screen.findViewById<RecyclerView>(R.id.rvReport)!!.getChildAt(1))
        // The confirm is tapped again on every poll until a report lands in the store, so a tap
        // that comes before the form is ready is repeated.
        AppServer.waitUntil { AppServer.click(screen.findViewById(R.id.tvConfirm)); server.store.table("reports").size() > 0 }
        // The report names the other party of the chat, app id 2.
        assertEquals("2", server.store.table("reports")[0].asJsonObject["report_uid"].asString)
    }

    @Test
    fun aSystemNoticeOpensWithoutFollowAndItsConversationIsDeleted() {
        val server = AppServer.start()
        val main = messagesTab()
        (server.imRelay() as ImRelay).sendToUser(ImEngine.get().currentUserId(), "__system__", "RC:TxtMsg",
            TextMessage.obtain("比赛即将开始").encode())
        AppServer.waitUntil { main.findViewById<TextView>(R.id.rc_conversation_content)?.text == "比赛即将开始" }
        AppServer.waitUntil { main.findViewById<TextView>(R.id.rc_conversation_title)?.text == "系统通知" }
        // Dragging the row left opens its menu; a tap on the row then only closes the menu.
        val row = main.findViewById<View>(R.id.conversation_list_item_chat)!!.parent.parent as ViewGroup
        // Down at x 300, moves to 200 and then 20, up at 20: a 280-pixel drag to the left, which
        // opens the delete menu.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 200f,
                MotionEvent.ACTION_MOVE to 20f, MotionEvent.ACTION_UP to 20f)) {
            // Every event uses 0 for its down and event times and 10 for y; only the action and x
            // change.
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10f, 0))
        }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.conversation_list_item_delete)!!.visibility)
        AppServer.click(main.findViewById(R.id.conversation_list_item_chat))
        // The first tap only closes the menu: no activity starts, and the delete item turns
        // invisible.
        assertEquals(null, shadowOf(main).nextStartedActivity)
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.conversation_list_item_delete)!!.visibility)
        AppServer.click(main.findViewById(R.id.conversation_list_item_chat))
        val chat = openedChat(main)
        assertEquals("系统通知", chat.binding.tvTitle.text)
        // The system chat hides the follow button, the online state and the options.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE),
            listOf(chat.binding.fFollow, chat.binding.llOnline, chat.binding.ivOptions).map { it.visibility })
        chat.finish()

        // The delete removes both the list row and the conversation from the app's IM engine.
        AppServer.click(main.findViewById(R.id.conversation_list_item_delete)) // the row's swipe menu
        AppServer.waitUntil { main.findViewById<TextView>(R.id.rc_conversation_content) == null }
        assertEquals(0, ImEngine.get().conversations(null, 0, 10).size)
    }

    @Test
    fun theSystemNoticesTabListsTheSystemSenderAndOpensItsChat() {
        val main = messagesTab()
        // Tab index 4 is the system notices list.
        AppServer.click(main.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(4)!!.view) // 系统通知
        AppServer.waitUntil { main.findViewById<TextView>(R.id.tvName)?.text == "系统通知" }
        // The row is tvName's parent, and a tap on it opens the system chat.
        AppServer.click(main.findViewById<TextView>(R.id.tvName)!!.parent as View)
        assertEquals("系统通知", openedChat(main).binding.tvTitle.text)
    }

    @Test
    fun anUnfollowFromTheChatLeavesNoMessageInIt() {
        val main = messagesTab()
        val friend = AppServer.otherDevice("13800000002").also { devices += it }
        var sent = false
        // A Consumer of sent messages that latches to true at the first FollowMsg.
        val afterTheChat = java.util.function.Consumer<Message?> { sent = sent || it?.content is FollowMsg }
        AppServer.click(main.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.view) // 好友
        AppServer.waitUntil { main.findViewById<TextView>(R.id.tvUserName)?.text == "好友小明" }
        AppServer.click(main.findViewById(R.id.ivChat))
        val chat = openedChat(main)
        AppServer.waitUntil { chat.binding.tvFollow.text == "取消关注" }
        // The listener is registered only around the unfollow tap and removed right after, so it
        // does not outlive this test.
        IMCenter.getInstance().sentListeners += afterTheChat
        AppServer.click(chat.binding.fFollow)
        AppServer.waitUntil { sent } // the FollowMsg (flag 0) went out, and is neither kept nor shown
        IMCenter.getInstance().sentListeners -= afterTheChat
        // The unfollow leaves no history in the private conversation with the friend and no
        // followMsg text in the chat screen.
        assertEquals(emptyList<Message>(), ImEngine.get().history(Conversation.ConversationType.PRIVATE, friend.currentUserId(), -1, 10))
        assertEquals(null, views(chat).firstOrNull { it is TextView && it.text.contains("followMsg") })
    }

    /** The chat screen the last tap opened (RouteUtils' conversation activity). */
    private fun openedChat(main: MainActivity): MyConversationActivity {
        var open: Intent? = null
        // Polls the activities started from main, keeping the first intent that is not null.
        AppServer.waitUntil { shadowOf(main).nextStartedActivity?.also { open = it } != null }
        assertEquals(MyConversationActivity::class.java.name, open!!.component!!.className)
        // Robolectric does not run a started activity by itself, so the recorded intent is used to
        // build and set up the chat screen here.
        return Robolectric.buildActivity(MyConversationActivity::class.java, open).setup().get()
    }

    /** Types the words in the chat screen's input and taps send. */
    private fun send(chat: MyConversationActivity, words: String) {
        views(chat).filterIsInstance<EditText>().first().setText(words)
        AppServer.click(views(chat).filterIsInstance<Button>().first { it.text == "发送" })
    }

    private fun views(chat: MyConversationActivity) = AppServer.views(chat.window.decorView)
}
