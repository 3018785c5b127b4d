/*
 * Drives the owner's side of a competition room through Robolectric activities backed by the
 * server that AppServer.start returns. openRoom logs in, rewrites a room's status and join time in
 * the server store, opens the room list and taps that room's row; each test then follows the
 * recorded intents with next into the upload or results screen. pick hands a temporary file from
 * shot straight to the picture selector's result listener instead of running a picker. Each test
 * checks what the screens show, such as toasts and row texts, and also what the server store holds
 * afterwards.
 */
package com.draralor.android.ui.competition.myroom

import android.Manifest
import android.app.Activity
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.R
import com.draralor.android.resp.JoinUsersItem
import com.draralor.android.resp.MyRoomItem
import com.draralor.android.ui.competition.comp.CompResultRewardActWZ
import com.draralor.android.ui.competition.comp.UploadRoomLinkAct
import com.draralor.android.ui.competition.enr.UploadGradeAct
import com.draralor.android.ui.competition.row
import com.draralor.android.ui.competition.rows
import com.draralor.android.ui.competition.withText
import com.google.gson.JsonParser
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MyCreateRoomListActTest {

    /**
     * JUnit builds a new instance for each test method, so AppServer.start runs once per test and
     * each test works on the store it returns.
     */
    private val server = AppServer.start()

    /** 好友小明 (no is_opengame) opens his room [name] from his rooms; [status], the join time and [seed] set first. */
    private fun openRoom(name: String, status: Int, seed: () -> Unit = {}): MyCreateRoomDetailAct {
        // The login comes first, then seed and the room edits change the store; all of this
        // happens before the list activity is built, so its first load sees the changes.
        AppServer.logIn("13800000002")
        seed()
        server.store.find("homes", "name", name).apply {
            addProperty("home_status", status)
            // join_time is in seconds, set 300 s ahead of now: if now is 1000000 s, the stored
            // value is 1000300.
            addProperty("join_time", System.currentTimeMillis() / 1000 + 300)
        }
        val list = Robolectric.buildActivity(MyCreateRoomListAct::class.java).setup().get()
        val rv = list.binding.rvMyCreateRoom
        val rooms = listOf("QQ区5V5", "四排淘汰赛")
        // The list loads asynchronously. Waiting for exactly these two names in this order also
        // fixes the row index used below, so the second name is row 1.
        waitUntil { rv.rows<MyRoomItem>().map { it.name } == rooms }
        assertEquals(null, list.window.decorView.withText("创建房间")) // he may not create rooms (617)
        // The row tap only records an intent. The detail activity is built by hand from the intent
        // the list started.
        click(rv.row(rooms.indexOf(name)))
        return Robolectric.buildActivity(MyCreateRoomDetailAct::class.java,
            shadowOf(list).nextStartedActivity).setup().get()
    }

    /**
     * Pops the next intent started from [from], checks that it targets [cls], then builds and sets
     * up that activity. nextStartedActivity removes the intent, so successive calls walk the
     * started screens in order. If nothing was started, the call fails on the null intent.
     */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Picks [file] in the picture sheet that [open] shows (the selector hands back its item). */
    private fun pick(act: Activity, open: android.view.View, file: File) {
        // The storage permissions are granted on the shadow application before [open] is tapped.
        shadowOf(act.application).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(open)
        // The latest dialog is the sheet that [open] showed, and its secondOptionText row is the
        // option tapped.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.secondOptionText))
        // The picker UI never runs. The result goes straight to the static
        // PictureSelectionConfig.listener with both cutPath and path pointing at [file], so either
        // field the screen reads leads to the same file.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { cutPath = file.path; path = file.path }))
    }

    /**
     * Three bytes are enough content to upload. createTempFile gives a new name on each call.
     */
    private fun shot() = File.createTempFile("shot", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

    @Test
    fun theOwnerUploadsTheGameRoomQrAndLink() {
        // The room opens with home_status 0, and the test uses the upload-link button of
        // compButtonView.
        val detail = openRoom("四排淘汰赛", 0)
        val upload = detail.binding.compButtonView.binding.tvUploadLink
        waitUntil { detail.binding.tvRoomName.text == "四排淘汰赛" }
        click(upload)
        val act = next(detail, UploadRoomLinkAct::class.java)
        click(act.binding.tvConfirm)
        // Confirming while the link field is empty is rejected with a toast, checked without
        // waiting.
        assertEquals("请输入房间链接", ShadowToast.getTextOfLatestToast())
        pick(act, act.binding.ivUpload, shot())
        // The picture upload finishes asynchronously, and its success toast is the sign it reached
        // the server.
        waitUntil { ShadowToast.getTextOfLatestToast() == "上传成功" }
        act.binding.edLink.setText("https://game.example/room/3")
        click(act.binding.tvConfirm)
        waitUntil { act.isFinishing }
        // The room opened from row 1 is home id 3 in the store. It must hold the typed link and a
        // picture address served from 127.0.0.1.
        val home = server.store.find("homes", "id", 3)
        assertEquals("https://game.example/room/3", home.get("game_ewm_link").asString)
        assert(home.get("game_ewm").asString.startsWith("http://127.0.0.1"))
    }

    @Test
    fun theOwnerUploadsTheResultScreenshots() {
        // With home_status 2 the function button reads the screenshot-upload label, which the wait
        // checks before the tap.
        val detail = openRoom("四排淘汰赛", 2)
        val func = detail.binding.compButtonView.binding.tvFunc
        waitUntil { func.text == "上传战绩截图" }
        click(func)
        val act = next(detail, UploadGradeAct::class.java)
        click(act.binding.tvConfirm)
        assertEquals("请至少选择一张战绩截图", ShadowToast.getTextOfLatestToast())
        pick(act, act.binding.llUpload, shot())
        click(act.binding.tvConfirm)
        // A successful submit moves the room from status 2 to 6. With one picture picked,
        // record_img holds exactly 1 entry.
        waitUntil { server.store.find("homes", "id", 3).get("home_status").asInt == 6 }
        assertEquals(1, server.store.find("homes", "id", 3).getAsJsonArray("record_img").size())
    }

    @Test
    fun allResultsListsAReportedWinAndAPlayerWithNoResultApart() {
        // Status 3 with seeded rows for home 2: uid 1 on account 1 and uid 5 on account 2, plus
        // one grade row that marks uid 1 with game_victory "1". uid 5 gets no grade row.
        val detail = openRoom("QQ区5V5", 3) {
            for ((uid, account) in listOf(1 to 1, 5 to 2)) server.store.insert("entries", JsonParser.parseString(
                """{"home_id": 2, "uid": $uid, "game_zh_id": $account, "position": 0}""").asJsonObject)
            server.store.insert("grades", JsonParser.parseString(
                """{"home_id": 2, "uid": 1, "game_victory": "1"}""").asJsonObject)
        }
        val all = detail.binding.compResult.binding.tvAllReward
        waitUntil { all.text == "全部胜负" }
        click(all)
        val results = next(detail, CompResultRewardActWZ::class.java).binding
        // uid 1's reported win puts that player in rvVictory. uid 5, with no grade row, is listed
        // in rvFailed.
        waitUntil { results.rvVictory.rows<JoinUsersItem>().map { it.game_user_name } == listOf("测试玩家") }
        assertEquals(listOf("麦上小红"), results.rvFailed.rows<JoinUsersItem>().map { it.game_user_name })
    }
}
