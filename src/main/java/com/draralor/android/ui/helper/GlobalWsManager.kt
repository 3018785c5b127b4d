/*
 * Keeps one process-wide WebSocket connection to Hosts.ws and turns pushed JSON frames into UI
 * actions on whichever activity ActivityTracker reports. onMessage parses each frame as
 * GlobalSocketResp and dispatches on scoket_type. Depending on the type, it refreshes room
 * screens, shows a friend-invite dialog, or offers entry to an exclusive chat room through
 * onEnterExclusiveRoom and toCompChatRoomAct. login sends a login frame at once when the socket is
 * open; otherwise it parks the token in pendingLoginToken for onOpen, or reconnects and retries
 * later. Socket callbacks run on the library's own thread, so every UI change is posted with
 * runOnUiThread.
 */
package com.draralor.android.ui.helper

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.fragment.app.FragmentActivity
import app.prefs.ActivityTracker
import com.draralor.android.CacheManager
import com.draralor.android.R
import com.draralor.android.UserRoleType
import com.draralor.android.net.Hosts
import com.draralor.android.net.getRoomService
import com.draralor.android.resp.EnterExclusiveChatRoomMsg
import com.draralor.android.resp.GlobalSocketResp
import com.draralor.android.resp.InviteFriendMsg
import com.draralor.android.resp.log
import com.draralor.android.ui.chat.ChatRoomActivity
import com.draralor.android.ui.chat.CompChatRoomAct
import com.draralor.android.ui.chat.RoomManager
import com.draralor.android.ui.chat.gson
import com.draralor.android.ui.chat.requestOnMainScope
import com.draralor.android.ui.chat.roomInfo
import com.draralor.android.ui.chat.toJsonStr
import com.draralor.android.ui.competition.comp.BaseCompRoom
import com.draralor.android.ui.competition.comp.CompRoomDetailAct
import com.draralor.android.ui.competition.enr.EnterNameRecordDetailAct
import com.draralor.android.ui.competition.myroom.MyCreateRoomDetailAct
import com.draralor.android.ui.dialog.SimpleTextDialog
import org.java_websocket.client.WebSocketClient
import org.java_websocket.enums.ReadyState
import org.java_websocket.handshake.ServerHandshake
import java.net.URI
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern

object GlobalWsManager {
    /**
     * A client that has never started gets connect(); a client in any other state gets
     * reconnect(), since Java-WebSocket allows connect() only once per client instance.
     */
    fun init() {
        log("webSocketClient init")
        // A host that creates the Application again in one process (Robolectric) finds it used.
        if (webSocketClient.readyState == ReadyState.NOT_YET_CONNECTED) webSocketClient.connect()
        else webSocketClient.reconnect()
        // Interval in seconds for the library's ping-based lost-connection check.
        webSocketClient.connectionLostTimeout = 10
    }


    /**
     * Built once, when the object is first used; the same instance is reused across connect,
     * reconnect and close.
     */
    private val webSocketClient: WebSocketClient =
            object : WebSocketClient(URI(Hosts.ws)) {
                override fun onMessage(message: String) {
                    log("global webSocket onMessage $message")
                    val resp = gson.fromJson(message,
                            GlobalSocketResp::class.java)
                    // Frames without a type are dropped, and a type that matches no branch below
                    // does nothing.
                    if (resp.scoket_type == null) return
                    when (resp.scoket_type) {
                        "Refresh_Home"-> {
                            // Only the foreground activity is told to refresh. The four checks are
                            // independent, so an activity matching more than one type gets each
                            // matching call.
                            val curActivity = ActivityTracker.getCurrentActivity()
                            if (curActivity is CompRoomDetailAct){
                                curActivity.runOnUiThread { curActivity.refreshRoom() }
                            }
                            if (curActivity is MyCreateRoomDetailAct){
                                curActivity.runOnUiThread { curActivity.refreshRoom() }
                            }
                            if (curActivity is EnterNameRecordDetailAct){
                                curActivity.runOnUiThread { curActivity.loadData() }
                            }
                            if (curActivity is ChatRoomActivity){
                                curActivity.runOnUiThread { curActivity.refreshCompList() }
                            }
                        }
                        "Home_Friend" ->{
                            // The data field is turned back into JSON text and parsed again, this
                            // time as the typed InviteFriendMsg.
                            val inviteMsg = gson.fromJson(
                                    resp.data?.toJsonStr(),
                                    InviteFriendMsg::class.java)
                            onInviteFriend(inviteMsg)
                        }
                        "Home_ExclusiveRoom" -> {
                            val activity = ActivityTracker.getCurrentActivity()
                            // The current competition room refreshes first; the chat-room dialog
                            // is offered only when the frame carries data.
                            if (activity is BaseCompRoom){
                                activity.runOnUiThread { activity.refreshRoom() }
                            }
                            resp.data?.run {
                                val msg = gson.fromJson(
                                    this.toJsonStr(),
                                    EnterExclusiveChatRoomMsg::class.java)
                                log("global webSocket Home_ExclusiveRoom msg = $msg")
                                onEnterExclusiveRoom(msg)
                            }
                        }
                        "Upload_Url" -> {
                            (ActivityTracker.findActivity(MyCreateRoomDetailAct::class.java) as MyCreateRoomDetailAct?)?.run {
                                // Unlike the other branches, this looks up MyCreateRoomDetailAct
                                // anywhere ActivityTracker tracks it, not just in the foreground.
                                runOnUiThread { this@run.refreshRoom() }
                            }
                        }
                    }
                }

                override fun onOpen(handshakedata: ServerHandshake?) {
                    log("global webSocket onOpen \u8FDE\u63A5\u6210\u529F")
                    // The token is read and cleared before sending, so a parked login goes out at
                    // most once, on the first open after it was parked.
                    val token = pendingLoginToken
                    pendingLoginToken = null
                    if (token != null) {
                        send("{\"method\":\"login\",\"token\":\"$token\"}")
                    }
                }

                override fun onClose(code: Int, reason: String?, remote: Boolean) {
                    log("global webSocket onClose $reason")
                }

                override fun onError(ex: Exception?) {
                    log("global webSocket onError $ex")
                }
            }

    /**
     * Written by login on the caller's thread and read by onOpen on the socket thread; volatile
     * makes the write visible there.
     */
    @Volatile
    private var pendingLoginToken: String? = null

    /**
     * With no current activity the invite is dropped. The reject button does nothing, and the join
     * button opens CompRoomDetailAct for home_id.
     */
    private fun onInviteFriend(inviteMsg: InviteFriendMsg) {
        val activity = ActivityTracker.getCurrentActivity() ?: return
        activity.runOnUiThread {
            SimpleTextDialog(activity)
                    .show("好友邀请",
                            "你的好友 ${inviteMsg.friend_nickname} 邀请你参加 ${inviteMsg.home_name}",
                            "拒绝",
                            "加入",
                            false,
                            {},
                            { CompRoomDetailAct.start(activity, inviteMsg.home_id) })

        }
    }

    /**
     * Shows a dialog whose text has a heart marker replaced by a game icon. Accepting may first
     * leave the room the user is in.
     */
    fun onEnterExclusiveRoom(msg: EnterExclusiveChatRoomMsg) {
        val curActivity = ActivityTracker.getCurrentActivity()
        curActivity?.runOnUiThread {
            val content = "您报名的 ♥ ${msg.game_name}赛事${msg.server_name} 专属聊天室已开启，期待你的加入！！！"
            val spannableString = SpannableStringBuilder(content)
            val pattern = Pattern.compile("♥")
            val matcher = pattern.matcher(spannableString)
            // Every heart in the text is matched, including any inside game_name or server_name.
            // For a game name other than the two checked, the heart stays as plain text.
            while (matcher.find()) {
                if (msg.game_name == "和平精英"){
                    spannableString.setSpan(ImageSpan(curActivity, R.mipmap.ic_hpjy_zs), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }else if (msg.game_name == "王者荣耀"){
                    spannableString.setSpan(ImageSpan(curActivity, R.mipmap.ic_wzry_zs), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            SimpleTextDialog(curActivity)
                    .show("专属聊天室",
                            spannableString,
                            null,
                            "加入聊天室",
                            false,
                            {},
                            check@{
                                // No current room, or already in this room: enter directly
                                val info = roomInfo
                                // A null roomInfo means no room is joined. A matching live_room_id
                                // means the user is already in this one, so nothing needs leaving.
                                if (info == null || info.live_room_id == msg.exclusive_room_id){
                                    toCompChatRoomAct(curActivity as FragmentActivity, msg)
                                    return@check
                                }

                                // When nolongerTip is set, the warning prompt is skipped and the
                                // current room is left before entering the new one.
                                if (CacheManager.getInstance().nolongerTip){
                                    RoomManager.leaveChatRoom(curActivity as FragmentActivity) {  toCompChatRoomAct(curActivity, msg) }
                                }else {
                                    SimpleTextDialog(curActivity)
                                            .show("提示",
                                                    "进入这个房间，将退出之前的房间",
                                                    "不再提示",
                                                    null,
                                                    false,
                                                    {
                                                        // Both prompt callbacks leave the room and then
                                                        // enter. This first one also stores nolongerTip, so
                                                        // later requests take the branch above.
                                                        CacheManager.getInstance().nolongerTip = true
                                                        RoomManager.leaveChatRoom(curActivity as FragmentActivity, ) {
                                                            toCompChatRoomAct(curActivity, msg)
                                                        }
                                                    },
                                                {
                                                    RoomManager.leaveChatRoom(curActivity as FragmentActivity, ) {
                                                        toCompChatRoomAct(curActivity, msg)
                                                    }
                                                })
                                }
                                })
        }
    }

    private fun toCompChatRoomAct(activity:FragmentActivity, msg: EnterExclusiveChatRoomMsg) {
        // The cached role and room ids are set to the exclusive room before the request starts.
        CacheManager.getInstance().userRoleType = UserRoleType.AUDIENCE.value
        CacheManager.getInstance().roomId = msg.home_id.toString()
        CacheManager.getInstance().chatLiveRoomId = msg.exclusive_room_id
        // Seconds until the game starts. Example: a game_time of 1_700_000_600 with a clock of
        // 1_700_000_000_000 ms gives 600. A game already started gives a negative value.
        val time = (msg.game_time - System.currentTimeMillis() / 1000)
        // The first block calls initExclusiveRoom. The second block, run after it, replaces any
        // open ChatRoomActivity with CompChatRoomAct.
        activity.requestOnMainScope({
            getRoomService().initExclusiveRoom(
                    mapOf("roomId" to msg.exclusive_room_id, "roomTime" to time))
        }, {
            // Finishing the old chat screen first leaves only one chat room activity in the stack.
            ActivityTracker.findActivity(ChatRoomActivity::class.java)?.finish()
            CompChatRoomAct.start(activity,
                    msg.exclusive_room_id,
                    msg.home_id.toString(),
                    msg.game_name,
                    msg.game_ewm_link ?: "",
                    msg.game_ewm ?: "",
                    "", // the push carries no game type (reward_type)
                    msg.qufu,
                    msg.join_time.toString(),
                    msg.server_name,
                    msg.jl_type,
                    msg.zc_uid.toString()
            )
        })
    }

    /**
     * After close the state is CLOSED, so a later init or login goes through reconnect().
     */
    fun release() {
        webSocketClient.close()
    }

    /**
     * The branches cover every ReadyState: open sends at once, never-started parks the token, and
     * closing or closed reconnects.
     */
    fun login(token: String) {
        when {
            webSocketClient.isOpen -> {
                log("webSocket loginOnWebSocketOpen send request Login message")
                webSocketClient.send("{\"method\":\"login\",\"token\":\"$token\"}")
            }
            webSocketClient.readyState === ReadyState.NOT_YET_CONNECTED -> {
                try {
                    // The token is stored before connect() so onOpen finds it. If connect()
                    // throws, the token stays parked for the next open.
                    pendingLoginToken = token
                    webSocketClient.connect()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
            webSocketClient.readyState === ReadyState.CLOSING || webSocketClient.readyState === ReadyState.CLOSED -> {
                // reconnect() returns before the socket opens, so the login is retried after 5000
                // ms. The retry sends the cached app token rather than the argument, and only if
                // the socket is open at that moment.
                webSocketClient.reconnect()
                val appToken = CacheManager.getInstance().token
                if (appToken.isNotEmpty()) {
                    // Log in again once the reconnect has had time to open
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            log("webSocket timer run")
                            if (webSocketClient.isOpen) {
                                webSocketClient.send("{\"method\":\"login\",\"token\":\"" + CacheManager
                                        .getInstance().token + "\"}")
                            }
                            // Cancelling after the single run ends the Timer's background thread.
                            timer.cancel()
                        }
                    }, 5000)
                }
            }
        }
    }

    fun sendBindCompRoomMsg(homeId: Int) {
        if (webSocketClient.isOpen) {
            log("sendBindCompRoomMsg webSocketClient send home_id $homeId")
            // Sends the login frame again, with home_id added as a string, to bind this connection
            // to a competition room. Nothing is sent or queued while the socket is not open.
            webSocketClient.send("{\"method\":\"login\",\"token\":\"" + CacheManager.getInstance()
                    .token + "\",\"home_id\":\"" + homeId + "\"}")
        }
    }
}
