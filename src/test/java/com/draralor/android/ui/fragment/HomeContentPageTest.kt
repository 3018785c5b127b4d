/*
 * Checks the home tab of MainActivity against what AppServer serves: the four tiles of
 * rvHomeContent, the notice line, the hot list, the banner, and the tiles on the second game tab.
 * Each tap is read back as the intent MainActivity started, comparing the target class and the
 * game extras, because Robolectric records started activities instead of opening them. Every wait
 * covers asynchronous loading of data or pictures.
 */
package com.draralor.android.ui.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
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
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeContentPageTest {

    /**
     * The home tab shows the server's banners (a tap opens its page), notices, hot items and one tab
     * a game; each tile opens its screen for its game.
     */
    @Test
    fun bannersNoticesAndTheTilesOfEachGame() {
        AppServer.logIn()
        // The age flag is set to false before MainActivity is built.
        CacheManager.getInstance().setAgeBelow16(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The list fills asynchronously, and four children means every tile is bound.
        waitUntil { main.findViewById<RecyclerView>(R.id.rvHomeContent)?.childCount == 4 }
        val tiles = main.findViewById<RecyclerView>(R.id.rvHomeContent)!!
        // The match and chat tiles show their pictures.
        waitUntil { (0..1).all { tiles.getChildAt(it).findViewById<ImageView>(R.id.ivImage)!!.drawable != null } }
        // Each click is followed at once by nextStartedActivity, which takes that click's intent
        // off the queue, so opened keeps the order of tiles 0 to 3.
        val opened = (0 until 4).map {
            click(tiles.getChildAt(it))
            shadowOf(main).nextStartedActivity
        }
        assertEquals(listOf(CompListActivity::class.java.name, ChatRoomListActivity::class.java.name,
            ChatUnionActivity::class.java.name, WebAct::class.java.name), opened.map { it.component!!.className })
        // On the first tab, the chat-room tile (index 1) carries game id "1" and its name, and the
        // union tile (index 2) carries the same name.
        assertEquals(listOf("1", "王者荣耀"), listOf(opened[1].getStringExtra("gameId"), opened[1].getStringExtra("gameName")))
        assertEquals("王者荣耀", opened[2].getStringExtra("gameName"))

        // The notices appear as one line, joined by two full-width spaces.
        assertEquals("欢迎来到赛事平台　　周末1V1赛火热报名中", main.findViewById<TextView>(R.id.tvNotice)!!.text.toString())
        val hot = main.findViewById<RecyclerView>(R.id.rvHot)!!
        // Waits until every attached hot item has its picture, not merely until rows exist.
        waitUntil { hot.childCount > 0 && (0 until hot.childCount).all { hot.getChildAt(it).findViewById<ImageView>(R.id.ivImage)!!.drawable != null } }
        // AppServer.views lists the banner's descendant views, and the last ImageView among them
        // is tapped. The page it opens is checked through the url extra.
        click(AppServer.views(main.findViewById(R.id.banner)!!).last { it is ImageView })
        assertEquals("https://api.game.example/index/activity", shadowOf(main).nextStartedActivity.getStringExtra("url"))

        // Tapping tab 1 switches the ViewPager2 to the second game's page.
        click(main.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.view)
        // The first child of ViewPager2 is its inner RecyclerView, so each page's holder is looked
        // up by adapter position.
        val pages = main.findViewById<ViewPager2>(R.id.viewPager)!!.getChildAt(0) as RecyclerView
        waitUntil { pages.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<RecyclerView>(R.id.rvHomeContent)?.childCount == 4 }
        click(pages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rvHomeContent)!!.getChildAt(1))
        val rooms = shadowOf(main).nextStartedActivity
        // The chat tile on the second page carries game id "2" and that game's name.
        assertEquals(listOf("2", "和平精英"), listOf(rooms.getStringExtra("gameId"), rooms.getStringExtra("gameName")))
    }
}
