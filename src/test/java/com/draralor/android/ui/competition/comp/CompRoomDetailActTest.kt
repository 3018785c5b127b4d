/*
 * Exercises CompRoomDetailAct for homes 1, 2 and 3 in the stub: registering on a seat with a
 * linked account, cancelling, the progress dates, a socket push, the password and ticket checks, a
 * full room, and the owner's password and participants list. open() builds the screen with only
 * the home id. Helpers wait for the account dialog or password layer, fill it and confirm. Every
 * outcome is polled, either on seat labels, toasts or the stub store, since replies arrive
 * asynchronously.
 */
package com.draralor.android.ui.competition.comp

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.prefs.ExtraKeys
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.started
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.R
import com.draralor.android.resp.JoinUsersItem
import com.draralor.android.ui.competition.enr.EnterNameRecordDetailAct
import com.draralor.android.ui.competition.rows
import com.draralor.android.ui.competition.withText
import com.draralor.android.ui.props.PropsMallAct
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CompRoomDetailActTest {

    /**
     * The home id travels under ExtraKeys.homeKey, and that is the only extra the detail screen
     * gets here.
     */
    private fun open(homeId: Int) = Robolectric.buildActivity(CompRoomDetailAct::class.java,
        Intent().putExtra(ExtraKeys.homeKey, homeId)).setup().get()

    /** Picks the account the linked-account dialog lists and confirms it. */
    private fun pickAccount(name: String) {
        // The account dialog shows only after its list has loaded, so it must be showing before it
        // is searched.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // Makes sure the named account is listed; confirm then takes whatever the dialog has
        // selected.
        assertNotNull(dialog.window!!.decorView.withText(name))
        click(dialog.findViewById(R.id.tvConfirm))
    }

    /** Types [psw] into the room password layer and confirms. */
    private fun password(decor: View, psw: String) {
        // The password layer appears only after an account is confirmed; et may be absent until
        // then.
        waitUntil { decor.findViewById<EditText>(R.id.et)?.isShown == true }
        decor.findViewById<EditText>(R.id.et)!!.setText(psw)
        click(decor.findViewById(R.id.tv_sure))
    }

    /**
     * Polls because a toast only appears once the server's reply comes back.
     */
    private fun toastAfter(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun registeringOnASeatWithALinkedAccountAndCancelling() {
        val server = AppServer.start()
        AppServer.logIn()
        val act = open(1)
        // item2 of the bottom row; its tvFunc label shows the seat's state, from 点击报名 to 取消报名 and
        // back.
        val seat = act.binding.compVS.binding.bottomMember.binding.item2
        waitUntil { seat.binding.tvFunc.text == "点击报名" }
        AppServer.tap(act, seat) // as drawn: the seat lies inside the 1V1 board's 300dp
        pickAccount("玩家一号")
        waitUntil { seat.binding.tvFunc.text == "取消报名" }
        assertNotNull(server.store.find("entries", "home_id", 1))
        click(act.window.decorView.findViewById(R.id.tv_enter_name))
        assertTrue(started(act, EnterNameRecordDetailAct::class.java.name))
        // A second click on one's own registered seat cancels the entry.
        click(seat)
        waitUntil { seat.binding.tvFunc.text == "点击报名" }
        assertEquals(null, server.store.find("entries", "home_id", 1))
    }

    /** The progress rows give their times as dates: registering, entering the room, the start. */
    @Test
    fun theProgressRowsGiveTheTimesAsDates() {
        val server = AppServer.start()
        AppServer.logIn()
        // Overrides home 1's join_time, so the second progress row must show this value.
        server.store.find("homes", "id", 1).addProperty("join_time", 1797369500)
        val rows = open(1).binding.compProgress.binding
        // Expected strings come from this pattern in the JVM's default zone, so they match only if
        // the screen formats times the same way; seconds are multiplied to milliseconds.
        val date = { seconds: Long -> java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(java.util.Date(seconds * 1000)) }
        // The third row is waited on first; the other two are then only asserted.
        waitUntil { rows.thirdProgressItemView.binding.secondTextView.text == date(1893456000) }
        assertEquals(listOf(date(1767225600), date(1797369500)), listOf(rows.firstProgressItemView, rows.secondProgressItemView)
            .map { it.binding.secondTextView.text.toString() })
    }

    /** The socket's login names the open room, so another player's registration reaches it. */
    @Test
    fun anotherPlayersRegistrationReachesTheOpenRoom() {
        val server = AppServer.start()
        AppServer.logIn()
        val act = open(1)
        val seat = act.binding.compVS.binding.topMember.binding.item2
        waitUntil { seat.binding.tvFunc.text == "点击报名" }
        // An entry by uid 2 at position 0 goes straight into the store, which the open screen
        // cannot see without a push.
        server.store.insert("entries", JsonParser.parseString(
            """{"home_id": 1, "uid": 2, "game_zh_id": 3, "position": 0}""").asJsonObject)
        // The push reaches only sockets logged in for home 1, so the seat updates only if the
        // screen's login named this room.
        server.sockets.pushHome(1, "Refresh_Home", JsonObject())
        waitUntil { seat.binding.tvFunc.text == "小明吃鸡" }
    }

    @Test
    fun aWrongPasswordThenNoTicketThenAFullRoom() {
        AppServer.logIn()
        val act = open(2)
        val seat = act.binding.compVS.binding.topMember.binding.item0
        waitUntil { seat.binding.tvFunc.text == "点击报名" }
        assertEquals(null, act.window.decorView.withText("设置密码")) // not the owner
        click(seat)
        pickAccount("玩家QQ号")
        // "1234" is rejected with a toast, and the seat stays open for another try.
        password(act.window.decorView, "1234")
        toastAfter("密码错误")
        click(seat)
        pickAccount("玩家QQ号")
        // The right password passes, but with no ticket the screen sends the user to the props
        // mall.
        password(act.window.decorView, "8888")
        waitUntil { started(act, PropsMallAct::class.java.name) }

        // Home 3 is full; the attempt fails on the server's count after the account is picked.
        val full = open(3)
        val enter = full.binding.compButtonView.binding.tvEnterName
        waitUntil { enter.text == "立即报名" }
        click(enter)
        pickAccount("一号吃鸡")
        toastAfter("报名人数已满")
    }

    @Test
    fun theOwnerSetsThePasswordAndTheParticipantsList() {
        val server = AppServer.start()
        AppServer.logIn()
        val act = open(1)
        val decor = act.window.decorView
        waitUntil { decor.withText("设置密码") != null }
        click(decor.withText("设置密码"))
        password(decor, "1234")
        waitUntil { decor.withText("取消密码") != null }
        // The password is stored as typed in home_pwd.
        assertEquals("1234", server.store.find("homes", "id", 1).get("home_pwd").asString)

        val room = open(3)
        // tvAllUser shows only once home 3's participants have loaded.
        waitUntil { room.binding.compJoinUsers.binding.tvAllUser.isShown }
        waitUntil { room.binding.compReward.binding.titleRewardText.text.startsWith("第一名  可获得") }
        click(room.binding.compJoinUsers.binding.tvAllUser)
        // The participants list is built from the intent the room started, and it must list the
        // one entry of home 3.
        val list = Robolectric.buildActivity(CompJoinUserListAct::class.java,
            shadowOf(room).nextStartedActivity).setup().get()
        waitUntil { list.binding.rvJoinUser.rows<JoinUsersItem>().map { it.game_account_name } == listOf("小明吃鸡") }
    }
}
