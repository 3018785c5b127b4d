package com.draralor.android.ui.competition.comp

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.ExtraKeys
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.R
import com.draralor.android.resp.CompRoomListRespItem
import com.brirotia.refreshview.BaseRVAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.draralor.android.ui.competition.RankAct
import com.draralor.android.ui.competition.rows
import com.draralor.android.ui.competition.withText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CompListActivityTest {

    private fun names(rv: RecyclerView) = rv.rows<CompRoomListRespItem>().map { it.name }

    /** Opens 王者荣耀's list, waits for both rooms, then filters it to QQ区 and 5V5. */
    private fun openFilteredList(): Pair<CompListActivity, RecyclerView> {
        AppServer.logIn()
        val intent = Intent().putExtra(ExtraKeys.gameKey, "1").putExtra("gameName", "王者荣耀")
        val act = Robolectric.buildActivity(CompListActivity::class.java, intent).setup().get()
        val rv = act.findViewById<RecyclerView>(R.id.rvCompRoom)!!
        waitUntil { names(rv) == listOf("周末1V1赛", "QQ区5V5") }
        settle()
        click(act.findViewById(R.id.ivFilter))
        val decor = act.window.decorView
        waitUntil { decor.withText("QQ区") != null }
        click(decor.withText("QQ区"))
        click(decor.withText("5V5"))
        click(decor.findViewById(R.id.tvConfirm))
        waitUntil { names(rv) == listOf("QQ区5V5") }
        settle()
        return act to rv
    }

    /**
     * A moment on the loaded list: the refresh header's close is timed on the app's clock (which
     * stands still here unless moved), and the list takes no new refresh until it has closed.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun theFilterNarrowsTheList() {
        val (act, _) = openFilteredList()
        click(act.window.decorView.withText("排行榜"))
        assertTrue(AppServer.started(act, RankAct::class.java.name))
    }

    @Test
    fun theFilterOpenedAgainKeepsItsPicks() {
        val (act, rv) = openFilteredList()
        val decor = act.window.decorView
        // Opened again and confirmed untouched: the reload (the list refills) keeps the shown picks.
        (rv.adapter as BaseRVAdapter<*>).clear()
        click(act.findViewById(R.id.ivFilter))
        click(decor.findViewById(R.id.tvConfirm))
        waitUntil { names(rv).isNotEmpty() }
        assertEquals(listOf("QQ区5V5"), names(rv))
    }
}
