/*
 * Runs the app's account, chat-room and push flows against the local stub server, with Robolectric
 * supplying the Android side. AppServer.start() runs in a property initializer, so it runs for
 * every test, because JUnit 4 makes a new instance per test method. Each test calls the real
 * Retrofit services, stores the token or authorization it gets back, and only then makes the calls
 * that need it. The server's store keeps the SMS codes it sends, which lets registration and
 * password reset finish without a phone.
 */
package stubserver

import com.draralor.android.AppServer
import com.draralor.android.CacheManager
import com.draralor.android.net.apiService
import com.draralor.android.net.roomService
import com.draralor.android.resp.GlobalSocketResp
import com.draralor.android.resp.InviteFriendMsg
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URI
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The account endpoints through the app's own Retrofit services against the stub server: the
 * token and Authorization headers come from the preference store through the app's interceptors.
 */
@RunWith(RobolectricTestRunner::class)
class StubServerTest {
    private val server = AppServer.start()
    private val store = server.store
    private var token: String
        get() = CacheManager.getInstance().token
        set(value) { CacheManager.getInstance().appToken = value }
    private var auth: String
        get() = CacheManager.getInstance().auth
        set(value) { CacheManager.getInstance().auth = value }
    private val api = apiService
    private val chat = roomService

    /**
     * Takes element 0 of the list the store keeps for the phone; the !! throws a
     * NullPointerException when no code was recorded for it, so a verifyCode for that number must
     * come first.
     */
    private fun smsSentTo(phone: String) = store.smsCodes[phone]!![0]

    /**
     * runBlocking lets the tests that are not coroutines call the suspend login too.
     */
    private fun login(phone: String, password: String) =
        runBlocking { api.login(mapOf("login_user" to phone, "password" to password, "imei" to "x")) }

    @Test
    fun registerThenLogInAndTheNewTokenReplacesTheOld() = runBlocking {
        assertEquals(0, api.verifyCode(mapOf("telphone" to "13900000009")).code)
        val reg = api.register(mapOf("login_user" to "13900000009", "password" to "pw1",
            "sms_code" to smsSentTo("13900000009"), "imei" to "x"))
        assertEquals(0, reg.code)
        // Storing the registration token is what authenticates the userInfo call that follows.
        token = reg.data.token
        val me = api.userInfo()
        assertEquals("13900000009", me.data.mobile)
        assertEquals(133, api.appVersion().data.version_code)

        val again = login("13900000009", "pw1")
        assertEquals(0, again.code)
        assertEquals(me.data.id, again.data.user_info.id)
        // The second login makes the stored registration token stale, so userInfo answers 1001;
        // storing the new token on the next line brings back 0.
        assertEquals(1001, api.userInfo().code)
        token = again.data.token
        assertEquals(0, api.userInfo().code)
        // the phone is taken now
        api.verifyCode(mapOf("telphone" to "13900000009"))
        assertNotEquals(0, api.register(mapOf("login_user" to "13900000009", "password" to "pw2",
            "sms_code" to smsSentTo("13900000009"), "imei" to "x")).code)
    }

    @Test
    fun wrongPasswordAndBannedAccountAreRefused() {
        assertNotEquals(0, login("13800000001", "wrong").code)
        val banned = login("13800000003", "123456")
        // Account 13800000003 logs in with the right password yet gets code 119, and data carries
        // the ban's end time and reason.
        assertEquals(119, banned.code)
        assertEquals("2037-12-31 23:59:59", banned.data.close_time)
        assertEquals("违规发言", banned.data.close_desc)
        // a wrong password on a banned account tells nothing of the ban
        assertNotEquals(119, login("13800000003", "wrong").code)
    }

    @Test
    fun smsCodeMustMatchAndIsUsedOnce() = runBlocking {
        api.verifyCode(mapOf("telphone" to "13800000001"))
        val code = smsSentTo("13800000001")
        // Builds a code that differs from the sent one: 123456 gives 123457, 999999 gives 1000000
        // whose last six digits 000000 still differ, and 41 gives 42, padded to 000042.
        val wrong = (code.toInt() + 1).toString().padStart(6, '0').takeLast(6)
        val reset = { sms: String -> runBlocking {
            api.forgetPasswd(mapOf("login_user" to "13800000001", "password" to "new", "sms_code" to sms)).code
        } }
        // The wrong code leaves the right one usable, the right one resets the password, and using
        // it a second time fails.
        assertNotEquals(0, reset(wrong))
        assertEquals(0, reset(code))
        assertNotEquals(0, reset(code))
        assertNotEquals(0, login("13800000001", "123456").code)
        assertEquals(0, login("13800000001", "new").code)
    }

    @Test
    fun chatLoginBindsTheImIdAndStalePresenceIsCleared() = runBlocking {
        // Chat calls need the app token, so account 1 logs in before the chat login.
        token = login("13800000001", "123456").data.token
        val chatLogin = chat.login(mapOf("draralorUserId" to "1", "userName" to "测试玩家", "mobile" to "13800000001",
            "portrait" to "", "deviceId" to "d", "verifyCode" to "", "vipImage" to "", "xkImage" to "", "levelImage" to ""))
        // The chat service signals success with 10000, not the 0 of the account service.
        assertEquals(10000, chatLogin.code)
        chat.login(mapOf("draralorUserId" to "1")) // the app logs in again (its answers may come in any order)
        assertEquals(10000 to chatLogin.data.userId, chat.getUser(chatLogin.data.userId).let { it.code to it.data.userId })
        // refreshToken fails before auth is set; once the chat login's authorization is stored it
        // succeeds and returns an imToken different from the login's.
        assertNotEquals(10000, chat.refreshToken().code)
        auth = chatLogin.data.authorization
        assertNotEquals(chatLogin.data.imToken, chat.refreshToken().data.imToken)

        api.bindRong(mapOf("ry_token" to chatLogin.data.userId))
        assertEquals(chatLogin.data.userId, api.queryRongToken(mapOf("uid" to "1")).data.ry_token)

        api.onEnterChatRoom(mapOf("room_id" to "1001", "type" to 1))
        // Entering room 1001 makes the check report it; after leaving, data is null.
        assertEquals("1001", api.checkUserIsInChatRoom().data.room_id)
        api.onLeaveChatRoom(mapOf("room_id" to "1001"))
        assertNull(api.checkUserIsInChatRoom().data)
        // A deleted account's authorizations end.
        api.deleteAccount()
        assertEquals(401, chat.refreshToken().code)
    }

    @Test
    fun websocketLoginReceivesTheInvitePush() {
        val friendToken = login("13800000002", "123456").data.token
        val received = LinkedBlockingQueue<String>()
        // Account 2 connects with a plain client: onOpen sends a login frame with its token, and
        // every frame received goes into the queue for the test to wait on.
        val socket = object : WebSocketClient(URI("ws://127.0.0.1:${server.wsPort()}/")) {
            override fun onOpen(handshakedata: ServerHandshake?) = send("{\"method\":\"login\",\"token\":\"$friendToken\"}")
            override fun onMessage(message: String) { received.add(message) }
            override fun onClose(code: Int, reason: String?, remote: Boolean) {}
            override fun onError(ex: Exception?) {}
        }
        socket.connectBlocking(5, TimeUnit.SECONDS)
        // Reads the first frame after the login, which has no scoket_type, so the later poll sees
        // the invite. poll gives null after 5 seconds, fromJson of null gives null, and the test
        // then fails with a NullPointerException.
        assertNull(Gson().fromJson(received.poll(5, TimeUnit.SECONDS), GlobalSocketResp::class.java).scoket_type)

        // Account 1 logs in, so the invite goes from user 1 to friend_uid 2, the socket's user.
        token = login("13800000001", "123456").data.token
        assertEquals(0, runBlocking { api.inviteFriends(mapOf("home_id" to "1", "friend_uid" to "2")) }.code)
        val push = Gson().fromJson(received.poll(5, TimeUnit.SECONDS), GlobalSocketResp::class.java)
        assertEquals("Home_Friend", push.scoket_type)
        // push.data is turned back into JSON and parsed as InviteFriendMsg, so assertEquals can
        // compare it with an InviteFriendMsg through that class's equals.
        val invite = Gson().fromJson(Gson().toJson(push.data), InviteFriendMsg::class.java)
        assertEquals(InviteFriendMsg("测试玩家", 1, 1, "周末1V1赛"), invite)
        socket.closeBlocking()
    }
}
