/*
 * Tests handing in a result on the registration record of home 1. open() registers uid 1 there,
 * marks the home begun, and goes from the record list to the detail through the started intent. A
 * win needs a screenshot, which the picture library's static listener delivers. An abandoned match
 * needs a reason, and the result is checked in the stub's grades table.
 */
package com.draralor.android.ui.competition.enr

import android.Manifest
import android.view.View
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.R
import com.draralor.android.resp.EnterNameRecordItem
import com.draralor.android.ui.competition.row
import com.draralor.android.ui.competition.rows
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
class EnterNameRecordDetailActTest {

    /**
     * A new AppServer per test instance, so inserted entries do not carry over between tests.
     */
    private val server = AppServer.start()

    /** 测试玩家 is registered in room 1, which has begun; the record opens from the list. */
    private fun open(): EnterNameRecordDetailAct {
        AppServer.logIn()
        server.store.insert("entries", JsonParser.parseString(
            """{"home_id": 1, "uid": 1, "game_zh_id": 1, "position": 0, "create_time": 0}""").asJsonObject)
        // Sets home_status 2 on home 1, so the record offers the result form instead of waiting.
        server.store.find("homes", "id", 1).addProperty("home_status", 2)
        val list = Robolectric.buildActivity(EnterNameRecordListAct::class.java).setup().get()
        val rv = list.binding.rvEnterNameRecord
        waitUntil { rv.rows<EnterNameRecordItem>().map { it.name } == listOf("周末1V1赛") }
        click(rv.row(0))
        val act = Robolectric.buildActivity(EnterNameRecordDetailAct::class.java,
            shadowOf(list).nextStartedActivity).setup().get()
        // Grants storage permissions up front, so the upload path does not stop to ask for them.
        shadowOf(act.application).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        waitUntil { act.binding.tvNickname.text.toString() == "玩家一号" }
        // 确认提交 on tvFunc shows the form is ready; submitting earlier would use an unloaded record.
        waitUntil { act.binding.compButtonView.binding.tvFunc.text == "确认提交" }
        return act
    }

    private fun submit(act: EnterNameRecordDetailAct) = click(act.binding.compButtonView.binding.tvFunc)

    @Test
    fun uploadingAWinWithItsScreenshot() {
        val act = open()
        click(act.binding.ivCheckSuccess)
        click(act.binding.llUpload)
        val shot = File.createTempFile("win", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picker's result is fed straight into PictureSelectionConfig.listener, the way the
        // library reports a finished pick; the upload takes its cutPath.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { cutPath = shot.path }))
        // imageUrl is set only after the upload returns, and it ends with the temp file's name.
        waitUntil { act.imageUrl.endsWith(shot.name) }
        submit(act)
        // llWhenWZShow hides once the submit succeeds, so the grade row can be read.
        waitUntil { act.binding.llWhenWZShow.visibility == View.GONE }
        val grade = server.store.find("grades", "home_id", 1)
        // game_victory "1" records the win, stored next to the uploaded url.
        assertEquals(listOf("1", act.imageUrl), listOf(grade.get("game_victory").asString, grade.get("game_img_url").asString))
        click(act.binding.tvMyProof) // the proofs dialog shows it
        waitUntil { (ShadowDialog.getLatestDialog() as? GradeImageDialog)?.isShowing == true }
        val proofs = ShadowDialog.getLatestDialog() as GradeImageDialog
        assertEquals(listOf("我的凭证", act.imageUrl), listOf(proofs.dgBinding.tvTitle.text.toString(),
            proofs.userGradeAdapter.dataList.single().game_img_url))
        // Opened again, the record shows the result handed in (under review), not the inputs.
        val again = Robolectric.buildActivity(EnterNameRecordDetailAct::class.java, act.intent).setup().get()
        // The state image is compared by the resource it was made from, since drawables carry no
        // other identity here.
        waitUntil { again.binding.ivState.drawable?.let { shadowOf(it).createdFromResId } == R.mipmap.ic_enr_state_6_wz_tick }
        assertEquals(View.GONE, again.binding.compButtonView.binding.tvFunc.visibility)
    }

    @Test
    fun aResultNeedsItsScreenshotAndAnAbandonedMatchItsReason() {
        val act = open()
        // No screenshot was chosen, so the submit stops at a toast, synchronously.
        submit(act)
        assertEquals("请选择战绩截图", ShadowToast.getTextOfLatestToast())
        click(act.binding.ivCheckMiss)
        act.binding.edLiuJuReason.setText("对手没来")
        submit(act)
        // This reason is refused for its length before any call, so no grade is stored.
        assertEquals("流局原因字数不足", ShadowToast.getTextOfLatestToast())
        assertEquals(null, server.store.find("grades", "home_id", 1))
    }
}
