/*
 * Drives both sides of a room invitation against the app's test server. On the sender's side, an
 * invite screen opened for a room lists friends, and a tap on a friend's chat icon ends in a
 * toast: a confirmation, or a refusal from the server. On the receiver's side, a websocket push
 * raises a dialog whose confirm button starts the competition room screen. Every step waits on
 * what the screen shows, because server replies arrive asynchronously.
 */
package com.draralor.android.ui.chat

import android.content.Intent
import android.widget.TextView
import com.draralor.android.AppServer
import com.draralor.android.CacheManager
import com.draralor.android.R
import com.draralor.android.resp.InviteFriendMsg
import com.draralor.android.ui.MainActivity
import com.draralor.android.ui.competition.comp.CompRoomDetailAct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Inviting a friend into a competition room, and the invitation arriving over the websocket. */
@RunWith(RobolectricTestRunner::class)
class InviteFriendTest {

    @Test
    fun aFriendIsInvitedFromTheFriendList() {
        val login = AppServer.logIn()
        // As the room's sign-up list's "邀请" placeholder starts it.
        val invite = Robolectric.buildActivity(InviteFriendAct::class.java,
            Intent(login, InviteFriendAct::class.java).putExtra("homeId", "1")).setup().get()
        // The friend list loads asynchronously, so the test waits for the friend's name before
        // clicking; only then do the row and its ivChat exist.
        AppServer.waitUntil { invite.findViewById<TextView>(R.id.tvUserName)?.text == "好友小明" }
        AppServer.click(invite.findViewById(R.id.ivChat))
        AppServer.waitUntil { ShadowToast.getTextOfLatestToast() == "已邀请 好友小明" }

        // A second screen on the same login, with homeId 99, takes the refusal path: the toast
        // reads "房间不存在" instead of the confirmation.
        val wrongRoom = Robolectric.buildActivity(InviteFriendAct::class.java,
            Intent(login, InviteFriendAct::class.java).putExtra("homeId", "99")).setup().get()
        AppServer.waitUntil { wrongRoom.findViewById<TextView>(R.id.tvUserName) != null }
        AppServer.click(wrongRoom.findViewById(R.id.ivChat))
        AppServer.waitUntil { ShadowToast.getTextOfLatestToast() == "房间不存在" }
    }

    @Test
    fun anInvitationOpensTheCompetitionRoom() {
        val server = AppServer.start()
        AppServer.logIn("13800000002")
        // This is set before MainActivity is built, so the age gate does not cover the main screen
        // and the invitation dialog can be found in the window.
        CacheManager.getInstance().ageBelow16 = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 测试玩家 invites 好友小明 (P193): the server pushes Home_Friend to the friend's websocket.
        AppServer.waitUntil { server.sockets.loggedIn(2) }
        server.sockets.push(2, "Home_Friend", InviteFriendMsg("测试玩家", 1, 1, "周末1V1赛"))
        AppServer.waitUntil { main.window.decorView.findViewById<TextView>(R.id.tv_confirm) != null }
        assertEquals("你的好友 测试玩家 邀请你参加 周末1V1赛",
            main.window.decorView.findViewById<TextView>(R.id.tv_content)!!.text.toString())
        AppServer.click(main.window.decorView.findViewById(R.id.tv_confirm)) // 加入
        // The confirm starts CompRoomDetailAct, and the message's room comes back as the intent's
        // homeID extra, 1.
        val room = shadowOf(main).nextStartedActivity
        assertEquals(CompRoomDetailAct::class.java.name, room.component!!.className)
        assertEquals(1, room.getIntExtra("homeID", 0))
    }
}
