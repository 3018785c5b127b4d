/*
 * Covers SettingAct's sign-out, its policy link and the about screen with its version check.
 * Neither test calls AppServer.start; both only log in.
 */
package com.draralor.android.ui.setting

import android.widget.TextView
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.CacheManager
import com.draralor.android.R
import com.draralor.android.ui.login.LoginAct3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingActTest {

    @Test
    fun signOutBackToLogin() {
        AppServer.logIn()
        // logIn leaves a non-empty token, so the empty token at the end shows that sign-out
        // cleared it.
        assertNotEquals("", CacheManager.getInstance().token)
        val act = Robolectric.buildActivity(SettingAct::class.java).setup().get()
        click(act.requireViewById(R.id.tvSignOut))
        // Checked straight after the tap with no wait: LoginAct3 is started and SettingAct
        // finishes.
        assertTrue(AppServer.started(act, LoginAct3::class.java.name))
        assertTrue(act.isFinishing)
        assertEquals("", CacheManager.getInstance().token)
    }

    @Test
    fun aboutShowsTheVersionAndThePoliciesOpen() {
        AppServer.logIn()
        val act = Robolectric.buildActivity(SettingAct::class.java).setup().get()
        click(act.requireViewById(R.id.tvPrivatePolicy))
        // The policy entry starts a screen whose url extra ends in the policy page with id 10.
        assertTrue(shadowOf(act).nextStartedActivity.getStringExtra("url")!!.endsWith("xieyi.html?id=10"))
        click(act.requireViewById(R.id.rlAbout))
        val about = Robolectric.buildActivity(AboutAct::class.java, shadowOf(act).nextStartedActivity).setup().get()
        // The about screen loads the version text, and the version check then reports that the app
        // is already up to date.
        waitUntil { about.requireViewById<TextView>(R.id.tvVersion).text == "1.3.3" }
        click(about.requireViewById(R.id.tvCheckVersion))
        waitUntil { ShadowToast.getTextOfLatestToast() == "已是最新版本" }
    }
}
