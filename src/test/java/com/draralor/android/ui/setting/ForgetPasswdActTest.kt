/*
 * Resets a password with an SMS code and no login. The test requests a code for the phone number,
 * tries the reset once without the code, then resets with the code the store recorded. The user
 * row is found by mobile number, since no user id is at hand here.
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
class ForgetPasswdActTest {

    /** A new password by SMS code: the user is told, the screen closes, the server holds the new password. */
    @Test
    fun resetThePasswordWithTheSmsCode() {
        val server = AppServer.start()
        val act = Robolectric.buildActivity(ForgetPasswdAct::class.java).setup().get()
        act.findViewById<TextView>(R.id.edAccount)!!.text = "13800000002"
        click(act.findViewById(R.id.tvGetVerifyCode))
        // The code request is done once the store lists a code for this number.
        waitUntil { server.store.smsCodes["13800000002"] != null }
        act.findViewById<TextView>(R.id.edPasswd)!!.text = "newpass"
        click(act.findViewById(R.id.tvReset))
        // Asserted with no wait, so the missing code is refused on the screen before anything
        // reaches the server.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        // Types the first code the store recorded for the number.
        act.findViewById<TextView>(R.id.edVerifyCode)!!.text = server.store.smsCodes["13800000002"]!![0]
        click(act.findViewById(R.id.tvReset))
        waitUntil { act.isFinishing }
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast())
        assertEquals("newpass", server.store.find("users", "mobile", "13800000002").get("password").asString)
    }
}
