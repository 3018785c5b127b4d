/*
 * Follows an ended competition from the history games list through its records to
 * MyCreateRoomDetailAct in history mode, then to the full ranking. Each screen is built by hand
 * from the intent the previous one started, and its lists are read from the adapters' data.
 */
package com.draralor.android.ui.competition.history

import android.view.View
import app.prefs.ExtraKeys
import com.draralor.android.resp.JoinUsersItem
import com.draralor.android.ui.competition.comp.CompResultRewardAct
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.resp.HistoryGradeItem
import com.draralor.android.resp.HistoryGradeListItem
import com.draralor.android.ui.competition.myroom.MyCreateRoomDetailAct
import com.draralor.android.ui.competition.row
import com.draralor.android.ui.competition.rows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HistoryGradeActTest {

    @Test
    fun anEndedCompetitionOpensInHistoryModeWithItsRanking() {
        val server = AppServer.start()
        // Logs in as the second account, which takes part in home 3.
        AppServer.logIn("13800000002")
        // home_status 3 marks home 3 as ended, so it is listed in history.
        server.store.find("homes", "id", 3).addProperty("home_status", 3)
        val games = Robolectric.buildActivity(HistoryGradeAct::class.java).setup().get()
        val rv = games.binding.rvHistoryGrade
        // Each row pairs a game with its count of ended homes: one game, one home.
        waitUntil { rv.rows<HistoryGradeItem>().map { it.game_name to it.game_home_count } == listOf("和平精英" to 1) }
        click(rv.row(0))
        val list = Robolectric.buildActivity(HistoryGradeRecordListAct::class.java,
            shadowOf(games).nextStartedActivity).setup().get()
        val records = list.binding.rvHistoryGradeRecord
        waitUntil { records.rows<HistoryGradeListItem>().map { it.name } == listOf("四排淘汰赛") }
        click(records.row(0))
        val detail = shadowOf(list).nextStartedActivity
        assertEquals(MyCreateRoomDetailAct::class.java.name, detail.component!!.className)
        // History mode comes only from the isHistory extra; the home id rides under homeKey.
        assertEquals(listOf(3, true), listOf(detail.getIntExtra(ExtraKeys.homeKey, 0), detail.getBooleanExtra("isHistory", false)))
        // The room's results: the full ranking from 全部排名.
        val room = Robolectric.buildActivity(MyCreateRoomDetailAct::class.java, detail).setup().get()
        val all = room.binding.compResult.binding.tvAllReward
        // 全部排名 shows once the results have loaded, and only then is there a ranking to open.
        waitUntil { all.text == "全部排名" }
        assertEquals(View.GONE, room.binding.compJoinUsers.visibility) // history mode
        click(all)
        val ranking = Robolectric.buildActivity(CompResultRewardAct::class.java,
            shadowOf(room).nextStartedActivity).setup().get().binding.rvResultReward
        waitUntil { ranking.rows<JoinUsersItem>().map { it.game_account_name } == listOf("小明吃鸡") }
    }
}
