package com.draralor.android

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.draralor.android.ui.MainActivity
import com.draralor.android.ui.login.LoginAct3
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.Store
import stubserver.StubServer
import com.draralor.android.zutils.lastClickTime
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.rong.imlib.ImEngine
import io.rong.imlib.RongIMClient
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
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
        // ... and the room and RTC state (ChatDataHelperKt, RoomManager) a joined room leaves behind.
        com.draralor.android.ui.chat.clearRoomState()
        app.chat.net.RtcRoomManager.instance.destroyRtc()
        com.draralor.android.ui.chat.micBean = null
        com.draralor.android.ui.chat.ready = false
        com.draralor.android.ui.chat.musicSheet = null
        com.draralor.android.ui.chat.currentSong = null
        com.draralor.android.ui.chat.currentPlayingMusicSheet = null
        com.draralor.android.ui.chat.RoomManager.recentMessages.clear()
        val seed = Store.load(Paths.get(Store.SEED)).db
        s.store.db.keySet().toList().forEach { s.store.db.remove(it) }
        // The chat server's seated live rooms (1006's is seeded) start with no seats taken.
        (s.imRelay() as stubserver.im.ImRelay).clearRoomEntries()
        seed.entrySet().forEach { s.store.db.add(it.key, it.value) }
        // Codes "sent" by an earlier test are not waiting for this one's user.
        s.store.smsCodes.clear()
        return s
    }

    private fun port(property: String) = URI(System.getProperty(property)).port

    /** Runs the main looper until [done] holds (network replies arrive on other threads). */
    fun waitUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(10)
        }
    }

    /** Every view under [root], itself first (what a user could see or touch on the screen). */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A user's tap: clicks are throttled on the wall clock (500 ms), so a user's pause comes first. */
    fun click(view: View?) {
        Thread.sleep(510)
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A finger's tap at the middle of [view] as it is shown (scrolled into sight first). */
    fun tap(activity: Activity, view: View) {
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        Thread.sleep(510)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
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

    /**
     * Picks a picture as the user would in the app's picture dialog, which [open] shows: the
     * gallery option, storage permissions granted, and the gallery (a device's) answers a new file.
     */
    fun pickPicture(activity: Activity, open: () -> Unit) {
        shadowOf(activity.application).grantPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        open()
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.firstOptionText))
        check(started(activity, "com.luck.picture.lib.PictureSelectorActivity")) { "the gallery did not open" }
        galleryAnswers()
    }

    /** The gallery (a device's) answers the open picture request with a new file. */
    fun galleryAnswers() {
        val file = java.io.File.createTempFile("picked", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        com.luck.picture.lib.config.PictureSelectionConfig.listener!!.onResult(
            mutableListOf(com.luck.picture.lib.entity.LocalMedia().apply { realPath = file.path }))
    }

    /**
     * Another user's phone: logs in on the servers as that app would (business login, chat login,
     * IM id bound with 811) and connects its own IM client to the relay.
     */
    fun otherDevice(phone: String, password: String = "123456"): ImEngine {
        val session = data("api.url", "api/", JsonObject().apply {
            addProperty("login_user", phone); addProperty("password", password) }, "method" to "301")
        val user = session.getAsJsonObject("user_info")
        val chat = data("chat.url", "user/login", JsonObject().apply {
            addProperty("draralorUserId", user.get("id").asString); addProperty("userName", user.get("nickname").asString) })
        data("api.url", "api/", JsonObject().apply { addProperty("ry_token", chat.get("userId").asString) },
            "method" to "811", "token" to session.get("token").asString)
        val device = ImEngine()
        var connected = false
        device.connect(chat.get("imToken").asString, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) { connected = true }
            override fun onError(code: RongIMClient.ConnectionErrorCode) = throw AssertionError("connect: $code")
            override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus) {}
        })
        waitUntil { connected }
        return device
    }

    /** A call another phone makes: POST [body] as JSON to [path] on the server the property [host] names; the whole reply. */
    fun call(host: String, path: String, body: JsonObject, vararg headers: Pair<String, String>): JsonObject {
        val http = URL(System.getProperty(host) + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        headers.forEach { http.setRequestProperty(it.first, it.second) }
        http.outputStream.use { it.write(body.toString().toByteArray()) }
        return JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject
    }

    private fun data(host: String, path: String, body: JsonObject, vararg headers: Pair<String, String>): JsonObject =
        call(host, path, body, *headers).getAsJsonObject("data")
}
