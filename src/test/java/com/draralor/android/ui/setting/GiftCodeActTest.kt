/*
 * Redeems one gift code twice for user 1. The first redemption raises the diamond count in the
 * store; the second is refused as used and leaves the count unchanged.
 */
package com.draralor.android.ui.setting

import android.widget.TextView
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GiftCodeActTest {

    @Test
    fun redeemACodeOnce() {
        val store = AppServer.start().store
        AppServer.logIn()
        val act = Robolectric.buildActivity(GiftCodeAct::class.java).setup().get()
        act.requireViewById<TextView>(R.id.edName).text = "WELCOME2026"
        click(act.requireViewById(R.id.tvConfirm))
        waitUntil { ShadowToast.getTextOfLatestToast() == "兑换成功" }
        // User 1 starts with 100 diamonds and has 110 afterwards, so this code is worth 10. The
        // store keeps the count as a string.
        assertEquals("110", store.find("users", "id", 1).get("diamond").asString)
        // The same code again, still in the field, is refused, and the balance stays at 110.
        click(act.requireViewById(R.id.tvConfirm))
        waitUntil { ShadowToast.getTextOfLatestToast() == "礼包码已使用" }
        assertEquals("110", store.find("users", "id", 1).get("diamond").asString)
    }
}
