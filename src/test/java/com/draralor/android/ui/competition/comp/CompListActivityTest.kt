package com.draralor.android.ui.competition.comp

import android.content.Intent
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompListActivityTest {

    @Suppress("UNCHECKED_CAST")
    private fun names(rv: RecyclerView) = (rv.adapter as BaseRVAdapter<CompRoomListRespItem>).dataList.map { it.name }

    private fun text(root: View, s: String): View? = when {
        root is TextView && root.text.toString() == s -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { text(root.getChildAt(it), s) }
        else -> null
    }

    @Test
    fun theFilterNarrowsTheList() {
        AppServer.logIn()
        val intent = Intent().putExtra(ExtraKeys.gameKey, "1").putExtra("gameName", "王者荣耀")
        val act = Robolectric.buildActivity(CompListActivity::class.java, intent).setup().get()
        val rv = act.findViewById<RecyclerView>(R.id.rvCompRoom)!!
        waitUntil { names(rv) == listOf("周末1V1赛", "QQ区5V5") }
        click(act.findViewById(R.id.ivFilter))
        val decor = act.window.decorView
        waitUntil { text(decor, "QQ区") != null }
        click(text(decor, "QQ区"))
        click(text(decor, "5V5"))
        click(decor.findViewById(R.id.tvConfirm))
        waitUntil { names(rv) == listOf("QQ区5V5") }
    }
}
