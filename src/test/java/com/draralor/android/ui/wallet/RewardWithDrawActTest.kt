/*
 * Covers reward withdrawal in RewardWithDrawAct and binding a WeChat payee in
 * BindReceiveMoneyAccountAct, checked against AppServer's store. bindWeChat inserts a payee row
 * for user 1 directly. confirm picks an amount and WeChat, taps confirm, and returns the SMS
 * dialog only if that tap opened a new dialog. enterCode then requests a code and confirms with
 * it, or with a given wrong one. A null from confirm means the screen refused before the SMS step,
 * and the test reads the reason from the latest toast.
 */
package com.draralor.android.ui.wallet

import android.app.Dialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.R
import com.draralor.android.ui.competition.bind.BindReceiveMoneyAccountAct
import com.draralor.android.view.TipDialog
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.Store

@RunWith(RobolectricTestRunner::class)
class RewardWithDrawActTest {

    /**
     * A row with only uid and a WeChat collection picture is what these tests use as a bound
     * WeChat payee.
     */
    private fun bindWeChat(store: Store) = store.insert("payout_accounts", JsonObject().apply {
        addProperty("uid", 1)
        addProperty("wechat_collection_img", "http://127.0.0.1/qr.jpg")
    })

    /** Picks amount [amount] (0: 10, 1: 50) and WeChat, then confirms; returns the SMS dialog. */
    private fun confirm(act: RewardWithDrawAct, amount: Int): Dialog? {
        val amounts = act.requireViewById<RecyclerView>(R.id.rvAwardWithDraw)
        // Three amount rows; positions 0 and 1 are the 10 and 50 amounts.
        waitUntil { amounts.adapter!!.itemCount == 3 }
        click(amounts.getChildAt(amount))
        click(act.binding.firstRelativeLayout)
        // Waits until the screen reports the WeChat payee as bound before confirming.
        waitUntil { act.isBound }
        val before = ShadowDialog.getLatestDialog()
        click(act.requireViewById(R.id.tvConfirm))
        // Compares against the dialog that was latest before the tap, so an older dialog is never
        // returned as the SMS dialog; the result is null if the tap opened none.
        return ShadowDialog.getLatestDialog().takeIf { it != before }
    }

    /** Asks for the code in the SMS dialog and confirms with [code] (the code sent when null). */
    private fun enterCode(store: Store, dialog: Dialog, code: String? = null) {
        // Clears earlier codes for the number, so the wait below sees only the code this request
        // sends.
        store.smsCodes.remove("13800000001")
        click(dialog.requireViewById(R.id.tvGetVerifyCode))
        waitUntil { store.smsCodes["13800000001"] != null }
        // A given code, even a wrong one, replaces the first code the store recorded.
        dialog.requireViewById<TextView>(R.id.edSmsCode).text = code ?: store.smsCodes["13800000001"]!![0]
        click(dialog.requireViewById(R.id.tvConfirm))
    }

    @Test
    fun withdrawTenWithTheSmsCode() {
        val store = AppServer.start().store
        AppServer.logIn()
        // Binds WeChat in the store before any screen loads, so the withdrawal can get past the
        // payee check.
        bindWeChat(store)
        val wallet = Robolectric.buildActivity(MyWalletAct::class.java).setup().get()
        click(wallet.requireViewById(R.id.tvAction))
        assertTrue(AppServer.started(wallet, RewardWithDrawAct::class.java.name))
        val act = Robolectric.buildActivity(RewardWithDrawAct::class.java).setup().get()
        // The balance label shows the 20.00 of reward money that user 1 starts with.
        waitUntil { act.requireViewById<TextView>(R.id.tvAwardBalance).text == "目前可领奖励：20.00Ai币" }
        enterCode(store, confirm(act, 0)!!)
        waitUntil { ShadowToast.getTextOfLatestToast() == "已申请领奖" }
        // 20.00 minus the 10 withdrawn leaves 10.00, shown after the screen refreshes.
        waitUntil { act.requireViewById<TextView>(R.id.tvAwardBalance).text == "目前可领奖励：10.00Ai币" }
        // one withdrawal a day
        assertEquals(null, confirm(act, 0))
        assertEquals("每日只能提现一次", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTapOnAPayeeRowChoosesThatWay() {
        val store = AppServer.start().store
        AppServer.logIn()
        bindWeChat(store)
        val act = Robolectric.buildActivity(RewardWithDrawAct::class.java).setup().get()
        // A user taps once the screen has loaded: the amounts list, loading in, moves the rows below it.
        waitUntil { act.requireViewById<RecyclerView>(R.id.rvAwardWithDraw).adapter!!.itemCount == 3 && act.requireViewById<TextView>(R.id.tvAwardBalance).text.endsWith("20.00Ai币") }
        // tap goes through the row's place on screen, which is why it waits for the settled
        // layout.
        AppServer.tap(act, act.binding.firstRelativeLayout)
        waitUntil { act.isBound }
        // payType follows the row tapped: wechat first, then alipay after the second row.
        assertEquals("wechat", act.payType)
        AppServer.tap(act, act.binding.secondRelativeLayout)
        assertEquals("alipay", act.payType)
        waitUntil { ShadowDialog.getLatestDialog() is TipDialog } // no Alipay payee bound yet
    }

    @Test
    fun aWrongCodeOrAnAmountAboveTheBalanceWithdrawsNothing() {
        val store = AppServer.start().store
        AppServer.logIn()
        bindWeChat(store)
        val act = Robolectric.buildActivity(RewardWithDrawAct::class.java).setup().get()
        waitUntil { act.requireViewById<TextView>(R.id.tvAwardBalance).text.endsWith("20.00Ai币") }
        // 50 is above the 20.00 balance, so confirm stops before the SMS dialog and returns null.
        assertEquals(null, confirm(act, 1))
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
        // The wrong code "x" is refused with a toast, and the money in the store stays 20.00.
        enterCode(store, confirm(act, 0)!!, "x")
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }
        assertEquals("20.00", store.find("users", "id", 1).get("money").asString)
    }
}

/**
 * Starts with no payee row, so tapping WeChat shows a TipDialog whose confirm leads to the binding
 * screen. The filled form, with an uploaded picture, must then be saved as user 1's payee row.
 */
@RunWith(RobolectricTestRunner::class)
class BindReceiveMoneyAccountActTest {

    @Test
    fun anUnboundWeChatLeadsToBindingItWithAPayeeCode() {
        val store = AppServer.start().store
        AppServer.logIn()
        val withdraw = Robolectric.buildActivity(RewardWithDrawAct::class.java).setup().get()
        click(withdraw.binding.firstRelativeLayout)
        waitUntil { ShadowDialog.getLatestDialog() is TipDialog }
        click(ShadowDialog.getLatestDialog().requireViewById(R.id.tvConfirm))
        assertTrue(AppServer.started(withdraw, BindReceiveMoneyAccountAct::class.java.name))

        val act = Robolectric.buildActivity(BindReceiveMoneyAccountAct::class.java).setup().get()
        act.requireViewById<TextView>(R.id.edWeiXinName).text = "张三"
        act.requireViewById<TextView>(R.id.edWeiXinAccount).text = "zs"
        // pickPicture answers the picture choice that the upload tap opens. collectionImg becomes
        // non-empty once the upload is done.
        AppServer.pickPicture(act) { click(act.requireViewById(R.id.llUpload)) }
        waitUntil { act.collectionImg.isNotEmpty() }
        click(act.requireViewById(R.id.tvConfirm))
        waitUntil { act.isFinishing }
        val account = store.find("payout_accounts", "uid", 1)
        assertEquals("张三", account.get("wechat_real_name").asString)
        // The store keeps the entered real name and exactly the collectionImg value the screen
        // sent.
        assertEquals(act.collectionImg, account.get("wechat_collection_img").asString)
    }
}
