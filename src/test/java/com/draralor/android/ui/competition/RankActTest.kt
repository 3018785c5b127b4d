/*
 * Checks RankAct's three ranking tabs and its game switch by reading each page's first-place row.
 * Pages are found by fragment class name (RankPage1 to RankPage3), and every value is polled with
 * waitUntil because pages load asynchronously.
 */
package com.draralor.android.ui.competition

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RankActTest {

    /**
     * Returns null while the fragment, its view or the rankNoOne row is missing, which keeps
     * waitUntil polling instead of failing.
     */
    private fun RankAct.first(page: Int, field: Int = R.id.tvName): String? = supportFragmentManager.fragments
        .firstOrNull { it.javaClass.simpleName == "RankPage$page" }?.let(Fragment::getView)
        ?.findViewById<android.view.View>(R.id.rankNoOne)?.findViewById<TextView>(field)?.text?.toString()

    @Test
    fun theTabsRankByMoneyThenWinsAndTheGameSwitches() {
        AppServer.logIn()
        val intent = Intent().putExtra("gameId", 1).putExtra("gameName", "王者荣耀")
        val act = Robolectric.buildActivity(RankAct::class.java, intent).setup().get()
        waitUntil { act.first(1) == "好友小明" }
        val tabs = act.findViewById<TabLayout>(R.id.tabLayout)!!
        tabs.getTabAt(2)!!.select()
        // On page 3 the tvMoney field holds a count ending in 场, so its id does not describe what
        // it shows.
        waitUntil { act.first(3, R.id.tvMoney) == "9场" }
        tabs.getTabAt(1)!!.select()
        waitUntil { act.first(2) == "测试玩家" }
        // secondTextView switches the game; both the tab's title and page 2's leader have to
        // change.
        click(act.findViewById(R.id.secondTextView))
        waitUntil { tabs.getTabAt(1)!!.text == "淘汰榜" && act.first(2) == "好友小明" }
        // The pages already made list the chosen game too once shown again (和平精英: one row, 60
        // money, 2 competitions); a page out of sight may finish its refresh only then.
        tabs.getTabAt(2)!!.select()
        // Page 3 was made for the first game, so only being shown again brings in the new game's
        // figures.
        waitUntil { act.first(3, R.id.tvMoney) == "2场" }
        tabs.getTabAt(0)!!.select()
        waitUntil { act.first(1, R.id.tvMoney) == "60Ai币" }
        click(act.findViewById(R.id.tvRule))
        // The rule button opens RankRuleDialog, checked through Robolectric's latest-dialog
        // record.
        assertTrue(ShadowDialog.getLatestDialog() is RankAct.RankRuleDialog)
    }
}
