/*
 * Tests the competition's exclusive chat room, CompChatRoomAct, against the stub server. It covers
 * entering from a competition detail screen, buying talk time with coins, the socket push that
 * offers the room, and a player applying to speak until the room closes. enter() logs in, makes
 * home 3 use live room "ex3" starting startsIn seconds from now and, for the default phone, makes
 * user 1 its referee. It then taps the detail screen's chat button, grants the room's permissions
 * and returns the room once the relay lists the user as a member.
 */
package com.draralor.android.ui.chat

import android.Manifest
import android.content.Intent
import com.draralor.android.CacheManager
import stubserver.im.ImRelay
import android.widget.Spinner
import app.prefs.ExtraKeys
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.R
import com.draralor.android.ui.competition.comp.CompRoomDetailAct
import com.draralor.android.ui.competition.withText
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CompChatRoomActTest {

    /** The referee of room 3 (测试玩家, not registered) opens its exclusive room from the detail screen. */
    private val server = AppServer.start()

    /**
     * JUnit builds a new instance per test, so every test gets its own server from the field
     * initializer.
     */
    private fun enter(phone: String = "13800000001", startsIn: Int = 300): CompChatRoomAct {
        AppServer.logIn(phone) // data back to the seed first
        server.store.find("homes", "id", 3).apply {
            addProperty("exclusive_room_id", "ex3")
            // game_time is in epoch seconds, e.g. now plus 300 with the default startsIn.
            addProperty("game_time", System.currentTimeMillis() / 1000 + startsIn)
            if (phone == "13800000001") addProperty("referee_uid", 1)
        }
        // A live room record for ex3, so the detail screen can show the room name the wait below
        // looks for.
        server.store.table("live_rooms").add(JsonParser.parseString("""{"roomId": "ex3", "roomName": "四排淘汰赛", "musicName": ""}"""))
        val detail = Robolectric.buildActivity(CompRoomDetailAct::class.java,
            Intent().putExtra(ExtraKeys.homeKey, 3)).setup().get()
        val toChat = detail.binding.compButtonView.binding.tvToChat
        waitUntil { detail.binding.tvRoomName.text == "四排淘汰赛" }
        click(toChat)
        var started: Intent? = null
        waitUntil {
            // started ?: keeps the first matching intent once found; nextStartedActivity pops
            // intents, and those for other activities are dropped.
            started = started ?: shadowOf(detail).nextStartedActivity
                ?.takeIf { it.component?.className == CompChatRoomAct::class.java.name }
            started != null
        }
        assertEquals(startsIn.toDouble(), server.store.find("exclusive_rooms", "roomId", "ex3").get("roomTime").asDouble, 5.0) // time to the start
        assertEquals("ex3", started!!.getStringExtra("liveRoomId"))
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH, Manifest.permission.INTERNET)
        // The return inside also leaves enter, handing back the room once its membership is
        // confirmed.
        Robolectric.buildActivity(CompChatRoomAct::class.java, started).setup().get().also { r ->
            waitUntil { (server.imRelay() as ImRelay).getMembers("ex3").contains(CacheManager.getInstance().chatUserId) }
            return r
        }
    }

    @Test
    fun notEnoughAiCoinsForTheLongerTalkTime() {
        val room = enter()
        click(room.binding.ivAddTalkTime)
        val decor = room.window.decorView
        val spinner = decor.findViewById<Spinner>(R.id.spinner)!!
        // The talk time choices load asynchronously; two options are expected.
        waitUntil { spinner.adapter.count == 2 }
        // The second option costs more than the balance, so confirm is refused with a toast and
        // talkTime is never stored.
        spinner.setSelection(1)
        click(decor.findViewById(R.id.btn_confirm))
        waitUntil { ShadowToast.showedToast("余额不足") }
        assertEquals(null, server.store.find("exclusive_rooms", "roomId", "ex3").get("talkTime"))
    }

    @Test
    fun theRefereeTakesTheHostSeatAndBuysTalkTimeWithAiCoins() {
        val room = enter()
        // onMic becomes true once the referee has taken the host seat.
        waitUntil { room.exclusiveHelper.onMic.get() }
        // The host seat is the relay's room entry "sealmic_position_0", which must list the user.
        assertTrue(CacheManager.getInstance().chatUserId in (server.imRelay() as ImRelay).getRoomEntries("ex3")["sealmic_position_0"]!!)
        click(room.binding.ivAddTalkTime)
        val decor = room.window.decorView
        val spinner = decor.findViewById<Spinner>(R.id.spinner)!!
        waitUntil { spinner.adapter.count == 2 }
        // Confirming with the default first option buys the time.
        click(decor.findViewById(R.id.btn_confirm))
        // The server's clock takes a second off each second.
        waitUntil { server.store.find("exclusive_rooms", "roomId", "ex3").get("talkTime")?.asInt in 25..30 }
        waitUntil { room.binding.guestView.binding.tvCountDown.text.removePrefix("语音倒计时：").toString().toIntOrNull() in 25..30 } // the room hears it
        assertEquals("15.00", server.store.find("users", "id", 1).get("money").asString)
    }

    /** The server's Home_ExclusiveRoom push offers the room wherever the user is. */
    @Test
    fun theOpeningPushLeadsIntoTheRoom() {
        AppServer.logIn()
        val act = Robolectric.buildActivity(CompRoomDetailAct::class.java,
            Intent().putExtra(ExtraKeys.homeKey, 1)).setup().get()
        waitUntil { act.binding.tvRoomName.text == "周末1V1赛" }
        // The push goes to user 1 and offers ex1, starting 200 s from now.
        server.sockets.push(1, "Home_ExclusiveRoom", JsonParser.parseString("""{"exclusive_room_id": "ex1",
            "home_id": 1, "game_name": "王者荣耀", "qufu": "微信区", "server_name": "1V1", "jl_type": 1,
            "zc_uid": 1, "join_time": 0, "game_time": ${System.currentTimeMillis() / 1000 + 200}}"""))
        // The offer appears as a dialog button with the join text.
        waitUntil { act.window.decorView.withText("加入聊天室") != null }
        click(act.window.decorView.withText("加入聊天室"))
        waitUntil { AppServer.started(act, CompChatRoomAct::class.java.name) }
        // The room's time to start is stored as about 200 s, within 5 s.
        assertEquals(200.0, server.store.find("exclusive_rooms", "roomId", "ex1").get("roomTime").asDouble, 5.0)
    }

    /** 好友小明 (registered) applies to speak in a room 25 s from its start; the server's clock runs it down and closes it. */
    @Test
    fun aPlayerAppliesToSpeakAndTheRoomClosesAtTheEnd() {
        val room = enter("13800000002", startsIn = 25)
        // The apply button's text shows the user is not yet a speaker.
        waitUntil { room.binding.tvMicOption.text.toString() == "我要上麦" }
        // Another chat login of this user (the app logs in several times at once, the 我的 tab too).
        AppServer.call("chat.url", "user/login", JsonParser.parseString("""{"draralorUserId": "2", "userName": "好友小明"}""").asJsonObject)
        Thread.sleep(1600) // its throttle is 2 s
        click(room.binding.tvMicOption)
        val ex = server.store.find("exclusive_rooms", "roomId", "ex3")
        waitUntil { ex.get("speaker")?.asString == CacheManager.getInstance().chatUserId }
        assertTrue(ex.get("talkTime").asInt in 6..8) // 和平精英 淘汰赛's talk time, counting down
        val clock = room.binding.roomTimeCountDown.binding
        // Converts the shown minutes and seconds to total seconds, e.g. "1" and "05" give 65; it
        // is null until the minute field holds a number.
        fun shown() = clock.tvFirst.text.toString().toIntOrNull()?.let { it * 60 + clock.tvSecond.text.toString().toInt() }
        waitUntil { shown() != null }
        val seen = shown()!!
        // Passes once the clock shows less than at first, proving it counts down.
        waitUntil { shown()!! < seen }
        // The closing notice appears before the screen finishes itself.
        waitUntil { room.binding.tvRoomTime.text == "专属聊天室即将关闭" }
        waitUntil { room.isFinishing }
    }
}
