/*
 * Exercises login against AppServer and the chat engine. A successful logIn fills CacheManager's
 * session and chat user, bad input and a banned account stay on LoginAct3, and a second connection
 * for the same chat user signs this device out. Assertions read both CacheManager and the server
 * store. waitUntil covers the writes that land after the call returns, such as ry_token and the
 * kick. The third test holds its own ImEngine, connected with a token from the relay, and
 * disconnects it at the end.
 */
package com.draralor.android.ui.login

import android.view.ViewGroup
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import io.rong.imlib.ImEngine
import io.rong.imlib.IRongCoreListener.ConnectionStatusListener.ConnectionStatus
import stubserver.im.ImRelay

@RunWith(RobolectricTestRunner::class)
class LoginAct3Test {

    @Test
    fun logInStoresTheSessionAndBindsTheChatUser() {
        val server = AppServer.start()
        AppServer.logIn("13800000001")
        val user = server.store.find("users", "mobile", "13800000001")
        val store = CacheManager.getInstance()
        // The session token kept on the device is the one the server holds for this mobile.
        assertEquals(user.get("token").asString, store.token)
        assertTrue(store.isLogin())
        assertEquals("测试玩家", store.userName)
        // Scans every value in the SPUtil preference file, and the account's password must not be
        // among them.
        assertFalse("no password in the preferences", RuntimeEnvironment.getApplication()
            .getSharedPreferences(SPUtil.FILE, 0).all.containsValue("123456"))
        // The chat user is looked up by the app user's id as a string. Its userId and imToken are
        // what CacheManager keeps.
        val chatUser = server.store.find("chat_users", "draralorUserId", "1")
        assertEquals(chatUser.get("userId").asString, store.chatUserId)
        assertEquals(chatUser.get("imToken").asString, store.rongIMToken)
        // ry_token is written to the user record after logIn returns, so it is awaited, and it
        // ends up equal to the chat user id.
        waitUntil { user.has("ry_token") }
        assertEquals(store.chatUserId, user.get("ry_token").asString)
    }

    /** Wrong password: the server's message shows and nothing is stored; banned: the ban dialog. */
    @Test
    fun wrongPasswordAndBannedAccountStayOnLogin() {
        AppServer.start()
        val login = Robolectric.buildActivity(LoginAct3::class.java).setup().get()
        click(login.findViewById(R.id.tvLogin))
        // With both fields empty, the account check fires first.
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast())
        login.findViewById<TextView>(R.id.edAccount)!!.text = "13800000001"
        login.findViewById<TextView>(R.id.edPasswd)!!.text = "654321"
        click(login.findViewById(R.id.tvLogin))
        // With both fields filled, login still stops here until llPolicy is tapped.
        assertEquals("请勾选同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        click(login.findViewById(R.id.llPolicy))
        click(login.findViewById(R.id.tvLogin))
        // The wrong password gets as far as the server, whose error message shows as the toast. No
        // session is stored.
        waitUntil { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertFalse(CacheManager.getInstance().isLogin())

        // The policy box is still ticked from before. Only the account and password change for the
        // banned case.
        login.findViewById<TextView>(R.id.edAccount)!!.text = "13800000003"
        login.findViewById<TextView>(R.id.edPasswd)!!.text = "123456"
        click(login.findViewById(R.id.tvLogin))
        val decor = login.window.decorView as ViewGroup
        // The ban dialog lives on the login window, so its views are searched from the decor view
        // until they appear.
        waitUntil { decor.findViewById<TextView>(R.id.tvCloseTime) != null }
        assertEquals("账号封停至：2037-12-31 23:59:59", decor.findViewById<TextView>(R.id.tvCloseTime)!!.text.toString())
        assertEquals("原因：违规发言", decor.findViewById<TextView>(R.id.tvCloseDesc)!!.text.toString())
        assertFalse(CacheManager.getInstance().isLogin())
        // started reports whether MainActivity was launched from login, and for a banned account
        // it must not be.
        assertFalse(started(login, MainActivity::class.java.name))
    }

    /** Signed in on another device: the session is cleared and login says why. */
    @Test
    fun anotherDeviceSigningInLogsThisOneOut() {
        val server = AppServer.start()
        AppServer.logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The chat connection comes up after MainActivity is built, and the kick needs it
        // connected first.
        waitUntil { ImEngine.get().status() == ConnectionStatus.CONNECTED }
        val relay = server.imRelay() as ImRelay
        // A second engine connects as the same chat user with a token the relay issues, and passes
        // no callback.
        val otherDevice = ImEngine().apply { connect(relay.issueToken(ImEngine.get().currentUserId()), null) }
        // The kick (KICKED_OFFLINE_BY_OTHER_CLIENT) signs this phone out at once: its outcome is what shows.
        waitUntil { !CacheManager.getInstance().isLogin() && ImEngine.get().status() == ConnectionStatus.SIGN_OUT }
        // LoginAct3 is started through the application context, so its intent is read from the
        // application's shadow rather than from main.
        val toLogin = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginAct3::class.java.name, toLogin.component!!.className)
        val login = Robolectric.buildActivity(LoginAct3::class.java, toLogin).setup().get()
        // The reason dialog is shown on the new login activity's window.
        waitUntil { login.window.decorView.findViewById<TextView>(R.id.tv_content) != null }
        assertEquals("该账户在其他设备登录", login.window.decorView.findViewById<TextView>(R.id.tv_content)!!.text.toString())
        assertTrue(main.isFinishing)
        // The second connection is closed so that it does not outlive the test.
        otherDevice.disconnect(true)
    }
}
