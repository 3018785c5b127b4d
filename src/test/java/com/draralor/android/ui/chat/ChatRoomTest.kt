package com.draralor.android.ui.chat

import android.Manifest
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import io.rong.imlib.ImEngine
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.CacheManager
import com.draralor.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.android.controller.ActivityController
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.im.ImRelay

/** The voice room: the list, entering a room, its text chat, following it, leaving. */
@RunWith(RobolectricTestRunner::class)
class ChatRoomTest {

    private fun grant() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO, Manifest.permission.INTERNET,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH
    )

    /** Opens the room list, taps the room on the recommended tab; returns the room screen's intent. */
    private fun enterFromList(name: String): Pair<ActivityController<ChatRoomListActivity>, Intent> {
        grant()
        val controller = Robolectric.buildActivity(ChatRoomListActivity::class.java,
            Intent().putExtra("gameId", "1").putExtra("gameName", "王者荣耀")).setup()
        val list = controller.get()
        list.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager)!!.currentItem = 1
        var row: android.view.View? = null
        waitUntil {
            row = list.supportFragmentManager.fragments.filterIsInstance<ChatRoomListActivity.ChatRoomListFragment>()
                .firstOrNull { it.position == 1 }?.view?.findViewById<RecyclerView>(R.id.rvChatRoomList)
                ?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
                ?.firstOrNull { it.findViewById<TextView>(R.id.tvRoomName)!!.text == name }
            row != null
        }
        click(row)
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
        waitUntil { room.liveRoomId.isNotEmpty() && relay.getMembers(room.liveRoomId).contains(CacheManager.getInstance().chatUserId) }
        // A second user's device in the same room.
        val friend = ImEngine().apply { registerType(TextMessage::class.java) }
        val heard = mutableListOf<String>()
        friend.receiveListeners.add(object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(m: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                (m.content as? TextMessage)?.let { heard.add(it.content) }
                return false
            }
        })
        friend.connect(relay.issueToken("friend-9"), connectCallback())
        waitUntil { friend.currentUserId() == "friend-9" }
        friend.roomRequest("join", room.liveRoomId, null) {}
        waitUntil { relay.getMembers(room.liveRoomId).contains("friend-9") }

        room.findViewById<EditText>(R.id.edInput)!!.setText("大家好")
        click(room.findViewById(R.id.fSendText))
        waitUntil { "大家好" in heard && shown(room, "大家好") }
        relay.sendToRoom(room.liveRoomId, "friend-9", "RC:TxtMsg", TextMessage.obtain("欢迎").encode())
        waitUntil { shown(room, "欢迎") }
        friend.disconnect(true)

        // Back keeps the user in the room: the list shows the room's bubble, whose leave button leaves it.
        click(room.findViewById(R.id.ivBack))
        assertTrue(room.isFinishing)
        val list = listScreen.resume().get()
        val bubble = list.window.decorView.findViewById<TextView>(R.id.chat_room_name)!!
        assertEquals("开黑大厅", bubble.text)
        click(list.window.decorView.findViewById(R.id.iv_leave))
        waitUntil { !relay.getMembers(room.liveRoomId).contains(CacheManager.getInstance().chatUserId) && getRoomInfo() == null }
    }

    private fun shown(room: ChatRoomActivity, text: String) =
        room.chatTextMessageAdapter.dataList.any { (it as? TextMessage)?.content == text }

    private fun connectCallback() = object : RongIMClient.ConnectCallback() {
        override fun onSuccess(userId: String) {}
        override fun onError(code: RongIMClient.ConnectionErrorCode) = throw AssertionError("connect: $code")
        override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus) {}
    }
}
