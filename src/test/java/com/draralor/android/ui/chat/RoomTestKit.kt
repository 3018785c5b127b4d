package com.draralor.android.ui.chat

import android.Manifest
import android.app.Activity
import android.view.View
import com.draralor.android.AppServer
import com.draralor.android.AppServer.waitUntil
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** What the voice-room tests share: permissions, entering, another phone's calls. */
object RoomTestKit {

    /** The permissions a user grants when the room asks. */
    fun grantPermissions() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO, Manifest.permission.INTERNET,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH
    )

    /** Enters 开黑大厅 (room 1001, host [hostId], game [gameName]) as the room list does; returns the screen once the room is joined. */
    fun enter(from: Activity, hostId: String = "1", liveRoomId: String = "", gameId: String = "1", gameName: String = "王者荣耀"): ChatRoomActivity {
        grantPermissions()
        ChatRoomActivity.start(from, false, "开黑大厅", "", liveRoomId, hostId, gameId, gameName, "1001")
        val room = Robolectric.buildActivity(ChatRoomActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitUntil { room.liveRoomId.isNotEmpty() && getRoomInfo() != null }
        return room
    }

    /** A chat-server call from the phone of app user [uid] (logged in there); returns the reply's code. */
    fun chatAs(server: StubServer, uid: String, path: String, body: JsonObject): Int = AppServer.call("chat.url", path, body,
        "Authorization" to server.store.find("chat_users", "draralorUserId", uid)["authorization"].asString)["code"].asInt

    fun texts(v: View) = AppServer.views(v).mapNotNull { (it as? android.widget.TextView)?.text?.toString() }
}
