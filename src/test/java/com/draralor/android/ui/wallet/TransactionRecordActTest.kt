/*
 * Checks that TransactionRecordAct splits user 1's bills into pages by kind. Two bills, of kinds 1
 * and 2, go into the store. The record screen is reached from the wallet's title-bar menu. The
 * titles of the current page's rows are then compared once the first page loads and again after
 * moving to page 2.
 */
package com.draralor.android.ui.wallet

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.R
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransactionRecordActTest {

    @Test
    fun theRecordsShowByKind() {
        val store = AppServer.start().store
        AppServer.logIn()
        // The two rows share money and time and differ only in bill_type and title.
        for ((kind, title) in listOf(1 to "充值60钻石", 2 to "Ai币提现")) store.insert("transactions", JsonObject().apply {
            addProperty("uid", 1); addProperty("bill_type", kind); addProperty("title", title)
            addProperty("money", "-6.00"); addProperty("create_time", "2026-12-01 10:00:00")
        })
        val wallet = Robolectric.buildActivity(MyWalletAct::class.java).setup().get()
        val left = wallet.binding.titleBar.titleBarBinding.titleBarLeft
        // The last child of the title bar's left side opens the menu. tvTransactionRecord is then
        // looked up in the whole decor view.
        click(left.getChildAt(left.childCount - 1))
        click(wallet.window.decorView.findViewById(R.id.tvTransactionRecord))
        assertTrue(AppServer.started(wallet, TransactionRecordAct::class.java.name))

        val act = Robolectric.buildActivity(TransactionRecordAct::class.java).setup().get()
        fun titles(): List<String> {
            // Finds the current page's fragment by the tag "f" followed by the current item, as
            // FragmentStateAdapter tags its pages when item ids equal positions.
            val page = act.supportFragmentManager.findFragmentByTag("f${act.binding.viewPager.currentItem}")
            // Gives an empty list until the page and its view exist, so the wait keeps checking.
            val rv = page?.view?.findViewById<RecyclerView>(R.id.rvTransaction) ?: return emptyList()
            // Reads the titles of the laid-out rows only, which covers both bills here.
            return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvTitle)!!.text.toString() }
        }
        // The first page lists both bills, the kind 2 title before the kind 1 title.
        waitUntil { titles() == listOf("Ai币提现", "充值60钻石") }
        // Page 2 shows only the bill of kind 2.
        act.binding.viewPager.currentItem = 2
        waitUntil { titles() == listOf("Ai币提现") }
    }
}
