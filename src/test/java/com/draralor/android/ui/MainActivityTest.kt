/*
 * Both cases start from the seeded stub server and a real login, then build MainActivity. Because
 * replies arrive on other threads, they wait on the server's tables, the IM engine or the
 * navigation controller. The first case follows the start: IM connection, removal of the in_room
 * row, an unread badge from a relayed text, the age dialog, the tabs and the back key. The second
 * edits the seed's app_version and ad entries between builds to take the under-16, update and ad
 * paths in turn.
 */
package com.draralor.android.ui

import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.CacheManager
import com.draralor.android.R
import com.google.gson.JsonObject
import android.view.View
import com.draralor.android.view.BottomNavItemView
import io.rong.imlib.ImEngine
import io.rong.message.TextMessage
import stubserver.im.ImRelay
import io.rong.imlib.IRongCoreListener.ConnectionStatusListener.ConnectionStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import update.UpdateAppActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startConnectsTheImLeavesTheOldRoomAndTabsNavigate() {
        val server = AppServer.start()
        AppServer.logIn()
        val inRoom = JsonObject().apply { addProperty("uid", 1); addProperty("room_id", "r9"); addProperty("type", 1) }
        // A stored room entry; the wait below passes only once the app's start has removed it from
        // the table.
        server.store.table("in_room").add(inRoom)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { ImEngine.get().status() == ConnectionStatus.CONNECTED }
        // The engine is connected as the chat user id that the login cached.
        assertEquals(CacheManager.getInstance().chatUserId, ImEngine.get().currentUserId())
        waitUntil { server.store.table("in_room").size() == 0 }
        (server.imRelay() as ImRelay).sendToUser(ImEngine.get().currentUserId(), "friend", "RC:TxtMsg",
            TextMessage.obtain("hi").encode())
        // The message tab's badge; the one relayed text should make it visible with the count 1.
        val unread = main.findViewById<BottomNavItemView>(R.id.nav_message)!!.binding
        waitUntil { unread.fUnread.visibility == View.VISIBLE }
        assertEquals("1", unread.tvUnread.text.toString())
        // The dialog the start opened; its second option is the answer stored as not under 16.
        val age = ShadowDialog.getLatestDialog()
        assertTrue(age.isShowing)
        click(age.findViewById(R.id.secondText))
        assertFalse(CacheManager.getInstance().ageBelow16)
        val nav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.homeFragment, nav.navController.currentDestination!!.id)
        click(main.findViewById(R.id.nav_mine))
        assertEquals(R.id.me_fragment, nav.navController.currentDestination!!.id)
        click(main.findViewById(R.id.nav_message))
        // Waited on instead of asserted at once, unlike the other tabs.
        waitUntil { nav.navController.currentDestination!!.id == R.id.listFragment }
        click(main.findViewById(R.id.nav_home))
        assertEquals(R.id.homeFragment, nav.navController.currentDestination!!.id)

        // Back on this screen starts the home screen through a HOME-category intent and leaves the
        // activity running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val home = shadowOf(main).nextStartedActivity
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(main.isFinishing)
    }

    /** Under 16 leaves the app; a newer version opens the update screen, else the ad shows and opens its page (with the token). */
    @Test
    fun under16LeavesANewerVersionUpdatesElseTheAdShows() {
        val server = AppServer.start()
        AppServer.logIn()
        val under16 = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first option is the under-16 answer: the activity finishes and the flag is stored as
        // true.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.firstText))
        assertTrue(under16.isFinishing)
        assertTrue(CacheManager.getInstance().ageBelow16)
        // Reset, so the next builds do not leave at once.
        CacheManager.getInstance().setAgeBelow16(false)
        // With version_code 134 the app opens UpdateAppActivity. After the reset to 133 below, it
        // shows the ad instead.
        server.store.db.getAsJsonObject("app_version").addProperty("version_code", 134)
        var main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { AppServer.started(main, UpdateAppActivity::class.java.name) }

        server.store.db.getAsJsonObject("app_version").addProperty("version_code", 133)
        server.store.db.getAsJsonObject("ad").apply {
            // With is_token set to 1, the ad's page URL is wl_url with the cached token appended,
            // as the last assertion checks.
            addProperty("img_url", "http://127.0.0.1/ad.png"); addProperty("wl_url", "http://ad.example/?t="); addProperty("is_token", 1)
        }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.window.decorView.findViewById<View>(R.id.img) != null }
        click(main.window.decorView.findViewById(R.id.img))
        // Other activities may have been recorded first, so the sequence skips them until WebAct's
        // intent.
        val web = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == WebAct::class.java.name }
        assertEquals("http://ad.example/?t=" + CacheManager.getInstance().token, web.getStringExtra("url"))
    }
}
