/*
 * Tests WebAct by starting it from a real opener (a settings row, a navigation destination, the
 * static openCoachList), then reading the URL the WebView shadow last loaded. It also fetches the
 * object the page registered under the JavaScript name "android" and calls its methods directly,
 * as a page script would. open() captures the intent an opener starts and builds WebAct from it,
 * webView() finds the first WebView in a view tree, and back() sends a full back key press. IM
 * engines made for other users are kept in devices and disconnected after each test.
 */
package com.draralor.android.ui

import android.Manifest
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import com.draralor.android.AppServer
import com.draralor.android.CacheManager
import com.draralor.android.MyAudioRecordManager
import com.draralor.android.R
import com.draralor.android.im.message.WithPlayTeacherInfoMessage
import com.draralor.android.ui.chat.fragment.MyConversationActivity
import com.draralor.android.ui.setting.SettingAct
import com.draralor.android.ui.wallet.RechargeAct
import com.draralor.android.ui.wallet.RewardWithDrawAct
import io.rong.imkit.RongIM
import io.rong.imlib.ImEngine
import io.rong.imlib.model.Conversation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Web pages: the URL each opener builds, and the page's JS bridge "android". */
@RunWith(RobolectricTestRunner::class)
class WebActTest {
    /**
     * Engines from AppServer.otherDevice; tearDown disconnects each one so no connection outlives
     * its test.
     */
    private val devices = mutableListOf<ImEngine>()

    @After
    fun tearDown() {
        devices.forEach { it.disconnect(true) }
    }

    private fun webView(web: WebAct) = webView(web.window.decorView)

    /**
     * first() throws when the tree holds no WebView, so a missing page fails at the lookup.
     */
    private fun webView(root: View): WebView = AppServer.views(root).filterIsInstance<WebView>().first()

    private fun back(web: WebAct) {
        // Both the down and the up event are sent, as a real key press delivers them; a lone down
        // event would not complete a back press.
        web.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        web.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /** Builds the WebAct that [opener] starts from [from]. */
    private fun open(from: android.app.Activity, opener: () -> Unit): WebAct {
        opener()
        // nextStartedActivity gives the oldest intent not yet consumed; if the opener started
        // nothing it is null and component!! below throws.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(WebAct::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WebAct::class.java, intent).setup().get()
    }

    @Test
    fun theUserAgreementFromTheSettingsLoadsItsPage() {
        AppServer.logIn()
        val settings = Robolectric.buildActivity(SettingAct::class.java).setup().get()
        val web = open(settings) { AppServer.click(settings.findViewById(R.id.tvUserPolicy)) }
        assertEquals("https://api.game-coach.example/index/index/xieyi.html?id=50", shadowOf(webView(web)).lastLoadedUrl)
        // Back goes back in the page's history first, then leaves.
        shadowOf(webView(web)).pushEntryToHistory("https://api.game-coach.example/index/index/xieyi.html?id=50")
        // Two history entries let the page go back, so the first back press below calls goBack
        // once instead of finishing.
        shadowOf(webView(web)).pushEntryToHistory("https://api.game-coach.example/index/index/xieyi.html?id=10")
        back(web)
        assertFalse(web.isFinishing)
        assertEquals(1, shadowOf(webView(web)).goBackInvocations)
        back(web)
        assertTrue(web.isFinishing)
    }

    @Test
    fun theDynamicsTabLoadsItsPageWithTheToken() {
        AppServer.logIn()
        CacheManager.getInstance().ageBelow16 = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        nav.navController.navigate(R.id.dynamicFragment) // what the (hidden) 动态 tab does
        // navigate only queues the fragment change; idling the main looper lets the destination
        // create its view and load its page.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("https://api.service.example/h5/pages/dongtai/index?token=" + CacheManager.getInstance().appToken,
            shadowOf(webView(nav.childFragmentManager.fragments[0].requireView())).lastLoadedUrl)
    }

    @Test
    fun theCoachListsJumpChatOpensTheCoachsChatWithTheCard() {
        val login = AppServer.logIn()
        devices += AppServer.otherDevice("13800000002") // the coach has used the app: an IM id
        val web = open(login) { WebAct.openCoachList(login) }
        assertEquals("https://api.game-coach.example/h5/pages/jiaolian/jiaolianlist?token=" + CacheManager.getInstance().appToken,
            shadowOf(webView(web)).lastLoadedUrl)
        val android = shadowOf(webView(web)).getJavascriptInterface("android") as WebAct.JsCallAndroidInterface
        // The chat jump needs the app's own IM connection, so the test connects with the cached
        // token and polls until the engine reports CONNECTED.
        RongIM.connect(CacheManager.getInstance().rongIMToken, null)
        AppServer.waitUntil { ImEngine.get().status().name == "CONNECTED" }

        // The bridge starts the chat asynchronously, so the started intent is polled for and kept
        // in chatIntent.
        android.jump_chat("1", "2", "1")
        var chatIntent: Intent? = null
        AppServer.waitUntil { shadowOf(web).nextStartedActivity?.also { chatIntent = it } != null }
        val chat = Robolectric.buildActivity(MyConversationActivity::class.java, chatIntent).setup().get()
        assertEquals(View.VISIBLE, chat.binding.fBanner.visibility)
        // Passes once the private conversation with the intent's targetId holds a coach card
        // message, looking back over 10 messages.
        AppServer.waitUntil { ImEngine.get().history(Conversation.ConversationType.PRIVATE, chatIntent!!.getStringExtra("targetId"), -1, 10)
            .any { it.content is WithPlayTeacherInfoMessage } }
        assertEquals("好友小明", chatIntent!!.getStringExtra("targetName"))
    }

    @Test
    fun theBridgesOtherCallsAndItsWrongArguments() {
        val login = AppServer.logIn()
        val web = open(login) { WebAct.openCoachList(login) }
        val android = shadowOf(webView(web)).getJavascriptInterface("android") as WebAct.JsCallAndroidInterface
        // An empty second argument is rejected at once with a toast; the same arguments with no IM
        // id are rejected only after an asynchronous lookup, hence the wait below.
        android.jump_chat("1", "", "1")
        assertEquals("参数aipvpUserId错误", ShadowToast.getTextOfLatestToast())
        android.jump_chat("1", "2", "1") // a user who never logged in has no IM id
        AppServer.waitUntil { ShadowToast.getTextOfLatestToast() == "参数ry_token错误" }

        android.jump_recharge()
        assertEquals(RechargeAct::class.java.name, shadowOf(web).nextStartedActivity.component!!.className)
        android.jump_withdrawal()
        val withdrawal = shadowOf(web).nextStartedActivity
        assertEquals(RewardWithDrawAct::class.java.name, withdrawal.component!!.className)
        // A default of 0 makes a missing extra distinguishable from the expected type 1.
        assertEquals(1, withdrawal.getIntExtra("type", 0))
        // The voice clip: the microphone is asked for first, then recorded for at most 15 s.
        android.start_record()
        // Without the permission the first call only requests RECORD_AUDIO and does not record.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(web).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(web.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        android.start_record()
        // Recording has started but no file is reported until it stops.
        assertEquals(null, MyAudioRecordManager.getInstance().recordUri)
        // Advancing the main looper by 15 s runs the scheduled stop, after which recordUri names
        // the .aac file.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS)
        assertTrue(MyAudioRecordManager.getInstance().recordUri.toString().endsWith(".aac"))
        android.return_go()
        assertTrue(web.isFinishing)
    }
}
