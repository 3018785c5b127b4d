/*
 * Buys VIP plans from VIPEnterAct's cards through VipDetailAct's pay dialog, on a fixed w360dp by
 * h780dp screen. payDialog goes from a card to the open dialog, and the tests read the dialog's
 * button text. That text depends on the diamond balance: it offers to open VIP when the balance is
 * enough, or to recharge when it is not.
 */
package com.draralor.android.ui.vip

import android.app.Dialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.R
import com.draralor.android.ui.wallet.RechargeAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class VipDetailActTest {

    /** From VIPEnterAct's card [card], picks the first plan and opens the pay dialog. */
    private fun payDialog(card: (VIPEnterAct) -> com.draralor.android.view.VipView): Pair<VipDetailAct, Dialog> {
        // The card is chosen by the caller from the built VIPEnterAct, so one path serves both the
        // left and the right card.
        val enter = Robolectric.buildActivity(VIPEnterAct::class.java).setup().get()
        val view = card(enter)
        // Waits until the card's second line is filled from the server, then taps its first text
        // to open the detail screen.
        waitUntil { view.binding.secondText.text.startsWith("已享") }
        click(view.binding.firstText)
        val detail = Robolectric.buildActivity(VipDetailAct::class.java, shadowOf(enter).nextStartedActivity).setup().get()
        val plans = detail.requireViewById<RecyclerView>(R.id.rvPayWay)
        // The detail screen lists exactly one plan, and it must be selected before llConfirm opens
        // the dialog.
        waitUntil { plans.childCount == 1 }
        click(plans.getChildAt(0))
        click(detail.requireViewById(R.id.llConfirm))
        // Also returns the detail screen, so a test can check what it starts next.
        return detail to ShadowDialog.getLatestDialog()
    }

    @Test
    fun buyVipWithDiamonds() {
        val store = AppServer.start().store
        AppServer.logIn()
        // The right card with the default balance of 100 diamonds, which is enough for that plan.
        val (_, dialog) = payDialog { it.binding.rightVip }
        val confirm = dialog.requireViewById<TextView>(R.id.tvConfirm)
        waitUntil { confirm.text == "立即开通" }
        click(confirm)
        // The purchase counts as done once some newer dialog has replaced the pay dialog as the
        // latest.
        waitUntil { ShadowDialog.getLatestDialog() != dialog }
        val user = store.find("users", "id", 1)
        assertEquals(1, user.get("vip").asInt)
        // 100 minus 30 gives 70, so the right card's plan cost 30 diamonds.
        assertEquals("70", user.get("diamond").asString)
    }

    @Test
    fun tooFewDiamondsLeadToRecharge() {
        val store = AppServer.start().store
        AppServer.logIn()
        // The balance is lowered to 80 in the store before the screens load. The left plan then
        // costs more than 80, so the dialog offers to recharge, and its tap starts RechargeAct.
        store.find("users", "id", 1).addProperty("diamond", "80")
        val (detail, dialog) = payDialog { it.binding.leftVip }
        val confirm = dialog.requireViewById<TextView>(R.id.tvConfirm)
        waitUntil { confirm.text == "立即充值" }
        click(confirm)
        assertTrue(AppServer.started(detail, RechargeAct::class.java.name))
    }
}
