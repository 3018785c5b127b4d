package com.draralor.android.im.message

import android.os.Looper
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.ImEngine
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.im.ImRelay

/**
 * The host's answer to a mic application goes from the host's IM client through the relay to the
 * applicant's client, which rebuilds it as a MicApplyResultMessage from the encoded bytes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MicApplyResultRelayTest {
    private val relay = ImRelay()

    @Before
    fun setUp() {
        relay.start(0)
    }

    @After
    fun tearDown() {
        RongIM.getInstance().logout()
        relay.stop()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun connectCallback(onConnected: (String) -> Unit) = object : RongIMClient.ConnectCallback() {
        override fun onSuccess(userId: String) = onConnected(userId)
        override fun onError(code: RongIMClient.ConnectionErrorCode) = throw AssertionError("connect: $code")
        override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus) {}
    }

    @Test
    fun micApplyResultReachesTheApplicant() {
        // The applicant's device: a second IM client with its own listener.
        val applicant = ImEngine()
        applicant.registerType(MicApplyResultMessage::class.java)
        var received: Message? = null
        applicant.receiveListeners.add(object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                received = message
                return false
            }
        })
        var applicantId: String? = null
        applicant.connect(relay.issueToken("applicant-7"), connectCallback { applicantId = it })

        // The host: the app's IM client, with the app's message types registered.
        RongIMClient.registerMessageType(listOf(MicApplyResultMessage::class.java))
        var hostId: String? = null
        RongIM.connect(relay.issueToken("host-1"), connectCallback { hostId = it })
        waitFor("both connected") { applicantId != null && hostId != null }

        val answer = MicApplyResultMessage()
        answer.resultType = "accept"
        answer.userId = "applicant-7"
        answer.draralorUserId = "1007"
        var sent: IRongCoreEnum.CoreErrorCode? = null
        var sentOk = false
        RongCoreClient.getInstance().sendMessage(
            Message.obtain("applicant-7", Conversation.ConversationType.PRIVATE, answer), null, null,
            object : IRongCoreCallback.ISendMessageCallback {
                override fun onAttached(message: Message) {}
                override fun onSuccess(message: Message) { sentOk = true }
                override fun onError(message: Message, code: IRongCoreEnum.CoreErrorCode) { sent = code }
            })
        waitFor("the message to arrive") { received != null || sent != null }

        assertEquals(null, sent)
        assertTrue(sentOk)
        val message = received!!
        assertEquals("host-1", message.senderUserId)
        assertEquals("host-1", message.targetId)
        assertEquals(Conversation.ConversationType.PRIVATE, message.conversationType)
        val content = message.content as MicApplyResultMessage
        assertEquals("accept", content.resultType)
        assertEquals("applicant-7", content.userId)
        assertEquals("1007", content.draralorUserId)
        assertNotNull(applicantId)
        applicant.disconnect(true)
    }
}
