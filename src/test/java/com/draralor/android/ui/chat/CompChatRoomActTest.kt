package com.draralor.android.ui.chat

import android.content.Intent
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

    private fun enter(): CompChatRoomAct {
        AppServer.logIn() // data back to the seed first
        server.store.find("homes", "id", 3).apply {
            addProperty("exclusive_room_id", "ex3")
            addProperty("game_time", System.currentTimeMillis() / 1000 + 300)
            addProperty("referee_uid", 1)
        }
        val detail = Robolectric.buildActivity(CompRoomDetailAct::class.java,
            Intent().putExtra(ExtraKeys.homeKey, 3)).setup().get()
        val toChat = detail.binding.compButtonView.binding.tvToChat
        waitUntil { detail.binding.tvRoomName.text == "四排淘汰赛" }
        click(toChat)
        var started: Intent? = null
        waitUntil {
            started = started ?: shadowOf(detail).nextStartedActivity
                ?.takeIf { it.component?.className == CompChatRoomAct::class.java.name }
            started != null
        }
        assertEquals(300.0, server.store.find("exclusive_rooms", "roomId", "ex3").get("roomTime").asDouble, 5.0) // time to the start
        assertEquals("ex3", started!!.getStringExtra("liveRoomId"))
        return Robolectric.buildActivity(CompChatRoomAct::class.java, started).setup().get()
    }

    @Test
    fun notEnoughAiCoinsForTheLongerTalkTime() {
        val room = enter()
        click(room.binding.ivAddTalkTime)
        val decor = room.window.decorView
        val spinner = decor.findViewById<Spinner>(R.id.spinner)!!
        waitUntil { spinner.adapter.count == 2 }
        spinner.setSelection(1)
        click(decor.findViewById(R.id.btn_confirm))
        waitUntil { ShadowToast.getTextOfLatestToast() == "余额不足" }
        assertEquals(null, server.store.find("exclusive_rooms", "roomId", "ex3").get("talkTime"))
    }

    @Test
    fun theRefereeBuysTalkTimeWithAiCoins() {
        val room = enter()
        click(room.binding.ivAddTalkTime)
        val decor = room.window.decorView
        val spinner = decor.findViewById<Spinner>(R.id.spinner)!!
        waitUntil { spinner.adapter.count == 2 }
        click(decor.findViewById(R.id.btn_confirm))
        waitUntil { server.store.find("exclusive_rooms", "roomId", "ex3").get("talkTime")?.asInt == 30 }
        assertEquals("15.00", server.store.find("users", "id", 1).get("money").asString)
    }

    /** The server's Home_ExclusiveRoom push offers the room wherever the user is. */
    @Test
    fun theOpeningPushLeadsIntoTheRoom() {
        AppServer.logIn()
        val act = Robolectric.buildActivity(CompRoomDetailAct::class.java,
            Intent().putExtra(ExtraKeys.homeKey, 1)).setup().get()
        waitUntil { act.binding.tvRoomName.text == "周末1V1赛" }
        server.sockets.push(1, "Home_ExclusiveRoom", JsonParser.parseString("""{"exclusive_room_id": "ex1",
            "home_id": 1, "game_name": "王者荣耀", "qufu": "微信区", "server_name": "1V1", "jl_type": 1,
            "zc_uid": 1, "join_time": 0, "game_time": ${System.currentTimeMillis() / 1000 + 200}}"""))
        waitUntil { act.window.decorView.withText("加入聊天室") != null }
        click(act.window.decorView.withText("加入聊天室"))
        waitUntil { AppServer.started(act, CompChatRoomAct::class.java.name) }
        assertEquals(200.0, server.store.find("exclusive_rooms", "roomId", "ex1").get("roomTime").asDouble, 5.0)
    }
}
