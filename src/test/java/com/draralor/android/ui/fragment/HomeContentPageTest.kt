package com.draralor.android.ui.fragment

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.CacheManager
import com.draralor.android.R
import com.draralor.android.ui.MainActivity
import com.draralor.android.ui.WebAct
import com.draralor.android.ui.chat.ChatRoomListActivity
import com.draralor.android.ui.chat.union.ChatUnionActivity
import com.draralor.android.ui.competition.comp.CompListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeContentPageTest {

    /** The home tab shows the first game's tiles; each opens its screen for that game. */
    @Test
    fun tilesOpenTheirScreensForTheFirstGame() {
        AppServer.logIn()
        CacheManager.getInstance().setAgeBelow16(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.findViewById<RecyclerView>(R.id.rvHomeContent)?.childCount == 4 }
        val tiles = main.findViewById<RecyclerView>(R.id.rvHomeContent)!!
        // The match and chat tiles show their pictures.
        waitUntil { (0..1).all { tiles.getChildAt(it).findViewById<ImageView>(R.id.ivImage)!!.drawable != null } }
        val opened = (0 until 4).map {
            click(tiles.getChildAt(it))
            shadowOf(main).nextStartedActivity
        }
        assertEquals(listOf(CompListActivity::class.java.name, ChatRoomListActivity::class.java.name,
            ChatUnionActivity::class.java.name, WebAct::class.java.name), opened.map { it.component!!.className })
        assertEquals(listOf("1", "王者荣耀"), listOf(opened[1].getStringExtra("gameId"), opened[1].getStringExtra("gameName")))
        assertEquals("王者荣耀", opened[2].getStringExtra("gameName"))
    }
}
