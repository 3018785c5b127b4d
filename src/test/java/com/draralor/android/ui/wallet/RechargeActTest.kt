/*
 * Recharges diamonds in RechargeAct, which MyWalletAct opens. pay walks one purchase: it picks a
 * pack by adapter position, opens the pay dialog, picks a pay type by child index or none, and
 * confirms. The tests read the result from the latest toast, the diamond label and user 1's store
 * row. In the second test, a pay type of null, pay type 0, and a pack above the reward money each
 * leave the balance at 100.
 */
package com.draralor.android.ui.wallet

import android.app.Dialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RechargeActTest {

    @Test
    fun rechargeFromTheRewardBalanceRaisesTheDiamonds() {
        // Only logIn is called here, and the wallet still shows 100 diamonds.
        AppServer.logIn()
        val wallet = Robolectric.buildActivity(MyWalletAct::class.java).setup().get()
        val diamonds = wallet.requireViewById<TextView>(R.id.tvZSLeft)
        waitUntil { diamonds.text == "100" }
        click(wallet.requireViewById(R.id.tvRecharge))
        assertTrue(AppServer.started(wallet, RechargeAct::class.java.name))
        // RechargeAct is built fresh with a default intent; only the wallet's start of it was
        // checked.
        val recharge = Robolectric.buildActivity(RechargeAct::class.java).setup().get()
        pay(recharge, 1, 2)
        // Pack 1 (6.00) paid with pay type 2 from reward money raises the diamonds from 100 to
        // 160, 60 for the pack.
        waitUntil { recharge.requireViewById<TextView>(R.id.secondTextView).text == "160" }
    }

    /** Opens the pay dialog for pack [pack] (0: 1.00, 1: 6.00, 2: 30.00) and pays with pay type [type]. */
    private fun pay(recharge: RechargeAct, pack: Int, type: Int?) {
        val packs = recharge.requireViewById<RecyclerView>(R.id.recyclerView)
        // Waits for all three packs to load before picking one by position.
        waitUntil { packs.adapter!!.itemCount == 3 }
        // The holder for a position is null until it is laid out, so the list is scrolled to it
        // before the lookup.
        packs.scrollToPosition(pack)
        waitUntil { packs.findViewHolderForAdapterPosition(pack) != null }
        click(packs.findViewHolderForAdapterPosition(pack)!!.itemView)
        // firstTextView opens the pay dialog once a pack is chosen. ShadowDialog then returns that
        // dialog as the latest.
        click(recharge.requireViewById(R.id.firstTextView))
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        val types = dialog.requireViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { types.adapter!!.itemCount == 3 }
        // With type null the choice is skipped, so the dialog's confirm runs with no pay type.
        type?.let { click(types.getChildAt(it)) }
        click(dialog.requireViewById(R.id.secondTextView))
    }

    @Test
    fun aPackAndAPayTypeMustBeChosenAndWeChatOrTooLittleRewardMoneyLeaveTheDiamonds() {
        val store = AppServer.start().store
        AppServer.logIn()
        val recharge = Robolectric.buildActivity(RechargeAct::class.java).setup().get()
        val diamonds = recharge.requireViewById<TextView>(R.id.secondTextView)
        waitUntil { diamonds.text == "100" }
        // Tapping before any pack is chosen shows a toast at once, checked without a wait.
        click(recharge.requireViewById(R.id.firstTextView))
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast())
        pay(recharge, 0, null)
        // The pack was chosen but no pay type, so the refusal comes from the dialog.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast())
        // WeChat: the order is made, the payment service answers unpaid
        pay(recharge, 0, 0)
        waitUntil { ShadowToast.getTextOfLatestToast() == "支付失败" }
        // 30.00 from the 20.00 of reward money
        pay(recharge, 2, 2)
        waitUntil { ShadowToast.getTextOfLatestToast() == "奖金余额不足" }
        // After all three failed attempts the label still shows 100, and the reward money in the
        // store is still 20.00.
        assertEquals("100", diamonds.text)
        assertEquals("20.00", store.find("users", "id", 1).get("money").asString)
    }
}
