/*
 * Runs registration through RegisterActivity against AppServer: phone validation, sending the SMS
 * code, a wrong code, then the issued one. The issued code is read back from the server store's
 * smsCodes. Success is checked by MainActivity being started, the stored user and token, the chat
 * token, and no password in the preferences.
 */
package com.draralor.android.ui.login

import android.widget.TextView
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.started
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.CacheManager
import com.draralor.android.R
import com.draralor.android.ui.MainActivity
import com.draralor.android.zutils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {

    /** SMS code, then register: the new user is stored, logged in to chat and on the main screen. */
    @Test
    fun registerWithTheSmsCode() {
        val server = AppServer.start()
        val act = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // Ten digits, one short of the eleven-digit number used next. The refusal toast is checked
        // without waiting.
        act.findViewById<TextView>(R.id.edPhone)!!.text = "1390000123"
        click(act.findViewById(R.id.tvGetVerifyCode))
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        act.findViewById<TextView>(R.id.edPhone)!!.text = "13900001234"
        click(act.findViewById(R.id.tvGetVerifyCode))
        // smsCodes maps a phone number to the codes sent to it, and the wait ends once the request
        // reaches the server.
        waitUntil { server.store.smsCodes["13900001234"] != null }
        act.findViewById<TextView>(R.id.edPasswd)!!.text = "abc123"
        act.findViewById<TextView>(R.id.edVerifyCode)!!.text = "000000"
        click(act.findViewById(R.id.llPolicy))
        click(act.findViewById(R.id.llRegister))
        // A code that is not the issued one gets the server's error toast, and registration goes
        // no further.
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }

        // The first code stored for the phone is typed in.
        act.findViewById<TextView>(R.id.edVerifyCode)!!.text = server.store.smsCodes["13900001234"]!![0]
        click(act.findViewById(R.id.llRegister))
        waitUntil { started(act, MainActivity::class.java.name) }
        val user = server.store.find("users", "mobile", "13900001234")
        // The server store keeps the password as entered, while the device preferences must not
        // hold it.
        assertEquals("abc123", user.get("password").asString)
        assertEquals(user.get("token").asString, CacheManager.getInstance().token)
        assertTrue(CacheManager.getInstance().isLogin())
        assertFalse("no password in the preferences", RuntimeEnvironment.getApplication()
            .getSharedPreferences(SPUtil.FILE, 0).all.containsValue("abc123"))
        assertEquals(server.store.find("chat_users", "draralorUserId", user.get("id").asString).get("imToken").asString,
            CacheManager.getInstance().rongIMToken)
    }
}
