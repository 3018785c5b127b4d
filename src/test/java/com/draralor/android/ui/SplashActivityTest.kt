/*
 * Drives the splash screen under Robolectric against the in-process AppServer. The first test
 * walks the policy dialog from first launch to agreement; the second covers rejecting it and the
 * launches after agreement is stored. Both use launch(), which builds a fully set-up
 * SplashActivity, and dialog(), which fetches the newest dialog and requires it to be showing. The
 * agreement flag both tests read and set lives in CacheManager.
 */
package com.draralor.android.ui

import android.app.Dialog
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.started
import com.draralor.android.CacheManager
import com.draralor.android.R
import com.draralor.android.ui.login.LoginAct3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * setup() runs create, start and resume, so the splash has already shown its dialog or started
     * its next screen before the test looks.
     */
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * getLatestDialog returns the most recently created dialog; the isShowing check fails the test
     * here if the splash has already dismissed it.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    /** First launch: the policy (its links open WebAct), reject asks again, agree stores it and opens login. */
    @Test
    fun firstLaunchAsksForThePolicyUntilAgreed() {
        AppServer.start()
        val splash = launch()
        val text = dialog().findViewById<TextView>(R.id.tvContent)!!.text as Spanned
        // Every clickable span in the policy text is clicked, and each click is expected to start
        // an activity.
        text.getSpans(0, text.length, ClickableSpan::class.java).forEach { it.onClick(splash.window.decorView) }
        // nextStartedActivity pops one intent per call and returns null when none are left, so
        // generateSequence drains every intent the span clicks started.
        val opened = generateSequence { shadowOf(splash).nextStartedActivity }.toList()
        assertEquals(listOf(WebAct::class.java.name), opened.map { it.component!!.className }.distinct())
        // distinct() above only proves the target class, while the size proves that all four links
        // started an activity.
        assertEquals(4, opened.size)

        // Rejecting once does not leave: a second dialog replaces the first, and its agree button
        // is the one clicked next.
        click(dialog().findViewById(R.id.tvReject))
        click(dialog().findViewById(R.id.tvAgree))
        assertTrue(started(splash, LoginAct3::class.java.name))
        assertTrue(splash.isFinishing)
        assertTrue(CacheManager.getInstance().agreePolicy)
    }

    /** Later launches: the main screen when logged in, else login; rejecting twice leaves the app. */
    @Test
    fun laterLaunchesGoByTheStoredSession() {
        AppServer.start()
        var splash = launch()
        // Same first dialog as above, but here the second dialog's tvFinish quits without storing
        // agreement.
        click(dialog().findViewById(R.id.tvReject))
        click(dialog().findViewById(R.id.tvFinish))
        assertTrue(splash.isFinishing)
        assertFalse(CacheManager.getInstance().agreePolicy)

        // With agreement stored no dialog is expected, and the next screen depends only on whether
        // a session exists.
        CacheManager.getInstance().setAgreePolicy(true)
        splash = launch()
        assertTrue(started(splash, LoginAct3::class.java.name))
        AppServer.logIn()
        splash = launch()
        assertTrue(started(splash, MainActivity::class.java.name))
        assertTrue(splash.isFinishing)
    }
}
