/*
 * Opens the Mine tab and taps its entries, reading each outcome from the intent MainActivity
 * started or from the latest toast. The customer-service entry starts JXInitActivity with the user
 * id as the IM customer config's cid. Three web entries start WebAct with the app token in the
 * query. Three entries only show the not-open toast, and one starts TestActivity.
 */
package com.draralor.android.ui.fragment

import android.widget.TextView
import com.draralor.android.AppServer
import com.draralor.android.CacheManager
import com.draralor.android.R
import com.draralor.android.ui.MainActivity
import com.draralor.android.ui.WebAct
import com.draralor.android.ztest.TestActivity
import com.quavenia.im.chat.manager.JXImManager
import com.quavenia.ui.view.JXInitActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Mine tab's entries to web pages, to customer service, and those with nothing behind them yet. */
@RunWith(RobolectricTestRunner::class)
class MinePageEntriesTest {

    @Test
    fun customerServiceOpensForTheUserAndTheWebEntriesCarryTheToken() {
        AppServer.logIn()
        CacheManager.getInstance().ageBelow16 = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppServer.click(main.findViewById(R.id.nav_mine))

        AppServer.click(main.findViewById(R.id.llContactCustomerService))
        val service = shadowOf(main).nextStartedActivity
        assertEquals(JXInitActivity::class.java.name, service.component!!.className)
        // The config singleton already holds the user id as cid before JXInitActivity is built.
        assertEquals(CacheManager.getInstance().userId, JXImManager.Config.getInstance().customerConfig.cid)
        // The screen is built from the recorded intent so that its own setup runs, and it shows
        // the user's name in android.R.id.text1.
        val screen = Robolectric.buildActivity(JXInitActivity::class.java, service).setup().get()
        assertEquals("测试玩家", screen.findViewById<TextView>(android.R.id.text1)!!.text.toString())

        // The token is read after login, so every expected URL embeds the current session's token.
        val token = CacheManager.getInstance().appToken
        for ((entry, url) in listOf(
            R.id.llShare to "https://api.game.example/index/share/index?token=$token",
            R.id.llFFZZ to "https://api.game-coach.example/h5/pages/zizhi/index?token=$token",
            R.id.llJGDD to "https://api.game-coach.example/h5/pages/order/jiaoguanorder?token=$token")) {
            // nextStartedActivity is read right after each click, which pairs every intent with
            // its own entry.
            AppServer.click(main.findViewById(entry))
            val page = shadowOf(main).nextStartedActivity
            assertEquals(WebAct::class.java.name, page.component!!.className)
            assertEquals(url, page.getStringExtra("url"))
        }
        // Entries with nothing behind them yet, and the voice-record test screen.
        for (entry in listOf(R.id.llOrder, R.id.llCoupon, R.id.llMyTeam)) {
            AppServer.click(main.findViewById(entry))
            // ShadowToast only keeps the latest toast, so it is checked after each click on its
            // own.
            assertEquals("暂未开放", ShadowToast.getTextOfLatestToast())
        }
        AppServer.click(main.findViewById(R.id.llYJXX))
        val test = shadowOf(main).nextStartedActivity
        assertEquals(TestActivity::class.java.name, test.component!!.className)
        // Here setup is the whole check: building TestActivity from its intent must not throw.
        Robolectric.buildActivity(TestActivity::class.java, test).setup()
    }
}
