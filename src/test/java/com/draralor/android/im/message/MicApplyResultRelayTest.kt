/*
 * Logs the app in as the host, then builds a second ImEngine as the applicant from a direct
 * chat-server login. The applicant registers the message type and records what its listener
 * receives. Both clients must report connected before the host sends through
 * IMClient.sendMessage2. The test then waits for the send callback and the receipt, and checks the
 * envelope and the decoded fields.
 */
package com.draralor.android.im.message

import com.draralor.android.AppServer
import com.draralor.android.CacheManager
import com.draralor.android.net.roomService
import com.draralor.android.ui.chat.IMClient
import com.draralor.android.ui.chat.RoomManager
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.ImEngine
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The host's answer to a mic application goes from the app's IM client, connected with the token
 * the chat server's login gave, through the relay to the applicant's client, which rebuilds it as
 * a MicApplyResultMessage from the encoded bytes.
 */
@RunWith(RobolectricTestRunner::class)
class MicApplyResultRelayTest {
    /**
     * Logs the app's IM client out after each case, so a later test does not inherit this
     * connection.
     */
    @After
    fun tearDown() = RongIM.getInstance().logout()

    @Test
    fun micApplyResultReachesTheApplicant() {
        AppServer.logIn("13800000001")
        // The applicant's device: a second IM client, logged in to the chat server, with its own listener.
        val applicantLogin = runBlocking {
            // Chat-server login for user 2 with every field the service takes; its data supplies
            // the applicant's IM token and chat user id used below.
            roomService.login(mapOf("draralorUserId" to "2", "userName" to "好友小明", "mobile" to "13800000002",
                "portrait" to "", "deviceId" to "d2", "verifyCode" to "", "vipImage" to "", "xkImage" to "", "levelImage" to ""))
        }.data
        val applicant = ImEngine()
        // Registered before connect, so it is in place before anything can arrive.
        applicant.registerType(MicApplyResultMessage::class.java)
        var received: Message? = null
        applicant.receiveListeners.add(object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                received = message
                // Only records the message; the latest one received replaces any earlier.
                return false
            }
        })
        var applicantOnline = false
        applicant.connect(applicantLogin.imToken, object : RongIMClient.ConnectCallback() {
            // Counts as online only if the connected id equals the chat user id the login
            // returned. Otherwise the wait below times out.
            override fun onSuccess(userId: String) { applicantOnline = userId == applicantLogin.userId }
            override fun onError(code: RongIMClient.ConnectionErrorCode) = throw AssertionError("connect: $code")
            override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus) {}
        })
        // The host: the app connects with the IM token its chat login stored.
        var hostOnline = false
        // The token is the one the app's chat login stored in CacheManager during logIn.
        RoomManager.connectIM(CacheManager.getInstance().rongIMToken) { hostOnline = true }
        AppServer.waitUntil { applicantOnline && hostOnline }

        val answer = MicApplyResultMessage()
        answer.resultType = "accept"
        answer.userId = applicantLogin.userId
        answer.draralorUserId = "2"
        // Stays null until a callback runs, then holds true or the error code. The wait ends on
        // either outcome, and the assertion shows which one it was.
        var sent: Any? = null
        IMClient.sendMessage2(Message.obtain(applicantLogin.userId, Conversation.ConversationType.PRIVATE, answer),
            object : IRongCoreCallback.ISendMessageCallback {
                override fun onAttached(message: Message) {}
                override fun onSuccess(message: Message) { sent = true }
                override fun onError(message: Message, code: IRongCoreEnum.CoreErrorCode) { sent = code }
            })
        AppServer.waitUntil { received != null && sent != null }

        assertEquals(true, sent)
        val message = received!!
        val host = CacheManager.getInstance().chatUserId
        // On the receiving side, a private conversation's target is the other party. So the sender
        // and the target are both the host's chat user id.
        assertEquals(listOf(host, host, Conversation.ConversationType.PRIVATE),
            listOf(message.senderUserId, message.targetId, message.conversationType))
        val content = message.content as MicApplyResultMessage
        assertEquals(listOf("accept", applicantLogin.userId, "2"), listOf(content.resultType, content.userId, content.draralorUserId))
        // Closes the second client; tearDown only logs out the app's own one.
        applicant.disconnect(true)
    }
}
