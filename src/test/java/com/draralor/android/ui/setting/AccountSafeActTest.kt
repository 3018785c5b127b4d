/*
 * Drives the four entries of AccountSafeAct in Robolectric against AppServer's store. Each test
 * starts the server, logs in, and reaches the target screen through open. It then fills fields
 * with type, taps, and checks the outcome in a toast or in the store. open taps the entry on a
 * fully set up AccountSafeAct and builds the target from the intent that tap started, so the
 * target receives the same extras a user's tap would give it. Fields are filled by setting their
 * text directly, with no key events.
 */
package com.draralor.android.ui.setting

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.R
import com.draralor.android.ui.login.LoginAct3
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The account jobs, each opened from AccountSafeAct's entry as SettingAct's leads there. */
@RunWith(RobolectricTestRunner::class)
class AccountSafeActTest {

    /**
     * Builds AccountSafeAct through setup, taps the entry with the given id, and builds T from the
     * next intent the entry screen started. T therefore runs with whatever extras AccountSafeAct
     * put in that intent.
     */
    private inline fun <reified T : Activity> open(entry: Int): T {
        val safe = Robolectric.buildActivity(AccountSafeAct::class.java).setup().get()
        click(safe.requireViewById(entry))
        return Robolectric.buildActivity(T::class.java, shadowOf(safe).nextStartedActivity).setup().get()
    }

    /**
     * Sets the text of the TextView (or EditText) with this id on this screen. requireViewById
     * throws if the layout lacks the id, so a wrong id fails the test at once.
     */
    private fun Activity.type(id: Int, text: String) {
        requireViewById<TextView>(id).text = text
    }

    @Test
    fun changePasswordOnlyWithTheOldOne() {
        val store = AppServer.start().store
        AppServer.logIn()
        val act = open<ModifyPasswordAct>(R.id.tvModifyPassword)
        // First try with a wrong old password. The test waits for the refusal toast, then retypes
        // only the old password field and keeps the two new-password fields as they are.
        act.type(R.id.edOldPasswd, "000000")
        act.type(R.id.edNewPasswd, "654321")
        act.type(R.id.edNewPasswdTwo, "654321")
        click(act.requireViewById(R.id.tvConfirm))
        waitUntil { ShadowToast.getTextOfLatestToast() == "原密码错误" }
        act.type(R.id.edOldPasswd, "123456")
        click(act.requireViewById(R.id.tvConfirm))
        // The screen finishing is the sign that the change went through with the correct old
        // password.
        waitUntil { act.isFinishing }
        // Reads user 1's row from the store to check that the new password was saved exactly as
        // typed.
        assertEquals("654321", store.find("users", "id", 1).get("password").asString)
    }

    @Test
    fun changePhoneWithTheSmsCodeSentToIt() {
        val store = AppServer.start().store
        AppServer.logIn()
        val act = open<ModifyPhoneAct>(R.id.tvModifyPhone)
        // The current number is shown masked, keeping the first three and last four digits. For
        // example, 13800000001 is shown as 138****0001.
        assertEquals("138****0001", act.requireViewById<TextView>(R.id.tvCurPhone).text)
        act.type(R.id.edPhone, "13900000009")
        click(act.requireViewById(R.id.tvGetVerifyCode))
        // Waits until the store has recorded a code for the new number. The first code in that
        // list is typed, as a user would read it from the SMS.
        waitUntil { store.smsCodes["13900000009"] != null }
        act.type(R.id.edVerifyCode, store.smsCodes["13900000009"]!![0])
        click(act.requireViewById(R.id.tvConfirm))
        waitUntil { act.isFinishing }
        assertEquals("13900000009", store.find("users", "id", 1).get("mobile").asString)
        // Opening the screen again shows the new number masked the same way, so the change reached
        // the data the screen loads.
        assertEquals("139****0009", open<ModifyPhoneAct>(R.id.tvModifyPhone).requireViewById<TextView>(R.id.tvCurPhone).text)
    }

    @Test
    fun takeAUserOffTheBlackList() {
        val store = AppServer.start().store
        AppServer.logIn()
        // Puts user 2 on user 1's blacklist directly in the store, so the list should load exactly
        // one row.
        store.insert("blacklist", JsonObject().apply {
            addProperty("uid", 1); addProperty("to_uid", 2)
            addProperty("to_ry_token", "u2")
        })
        val act = open<BlackListAct>(R.id.tvBlackList)
        val rows = act.requireViewById<RecyclerView>(R.id.rvBlackList)
        waitUntil { rows.childCount == 1 }
        // The row shows the name the server resolves for user 2, not the id stored in the row.
        assertEquals("好友小明", rows.getChildAt(0).requireViewById<TextView>(R.id.tvName).text)
        click(rows.getChildAt(0).requireViewById(R.id.detailText))
        // tv_confirm is looked up in the whole decor view, not just the content layout.
        click(act.window.decorView.findViewById(R.id.tv_confirm))
        waitUntil { rows.adapter!!.itemCount == 0 }
        // Both the adapter and the store's blacklist table must end up empty.
        assertEquals(0, store.table("blacklist").size())
    }

    @Test
    fun deleteTheAccountAndLandOnLogin() {
        val store = AppServer.start().store
        AppServer.logIn()
        val act = open<DeleteAccountAct>(R.id.tvDeleteAccount)
        click(act.requireViewById(R.id.tvConfirm))
        // Deleting takes two taps: the screen's own confirm, then tv_confirm found in the decor
        // view.
        click(act.window.decorView.findViewById(R.id.tv_confirm))
        waitUntil { ShadowToast.getTextOfLatestToast() == "账号已注销" }
        // Afterwards no user row with the logged-in phone number remains in the store.
        assertNull(store.find("users", "mobile", "13800000001"))
        // The login screen is read from the application's started activities. It must be LoginAct3
        // with clearOtherAct set to true.
        val next = shadowOf(act.application).nextStartedActivity
        assertEquals(LoginAct3::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("clearOtherAct", false))
    }
}
