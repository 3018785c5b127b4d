package com.draralor.android

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.draralor.android.ui.MainActivity
import com.draralor.android.ui.login.LoginAct3
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.Store
import stubserver.StubServer
import com.draralor.android.zutils.lastClickTime
import java.net.URI
import java.nio.file.Paths

/**
 * The stub server for tests that run the app's screens. The app reads its hosts once (net/Hosts.kt,
 * set by surefire's system properties), so one server per test JVM listens on those ports; each
 * start() puts its data back to the seed.
 */
object AppServer {
    private var server: StubServer? = null

    fun start(): StubServer {
        val s = server ?: StubServer(Store.load(Paths.get(Store.SEED))).also {
            it.start(port("api.url"), port("chat.url"), port("ws.url"), 0)
            server = it
        }
        // App state a new process starts without: the throttle's last click, an IM connection.
        lastClickTime = 0
        io.rong.imkit.RongIM.getInstance().logout()
        val seed = Store.load(Paths.get(Store.SEED)).db
        s.store.db.keySet().toList().forEach { s.store.db.remove(it) }
        seed.entrySet().forEach { s.store.db.add(it.key, it.value) }
        return s
    }

    private fun port(property: String) = URI(System.getProperty(property)).port

    /** Runs the main looper until [done] holds (network replies arrive on other threads). */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(10)
        }
    }

    /** A user's tap: clicks are throttled on the wall clock (500 ms), so a user's pause comes first. */
    fun click(view: View?) {
        Thread.sleep(510)
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Whether [activity] has started [className] since the last look (the started list is consumed). */
    fun started(activity: Activity, className: String): Boolean =
        generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == className }

    /** Logs in through LoginAct3 as the user would; returns the screen that follows it. */
    fun logIn(phone: String = "13800000001", password: String = "123456"): Activity {
        start()
        val login = Robolectric.buildActivity(LoginAct3::class.java).setup().get()
        login.findViewById<TextView>(R.id.edAccount)!!.text = phone
        login.findViewById<TextView>(R.id.edPasswd)!!.text = password
        click(login.findViewById(R.id.llPolicy))
        click(login.findViewById(R.id.tvLogin))
        waitUntil { started(login, MainActivity::class.java.name) }
        return login
    }
}
