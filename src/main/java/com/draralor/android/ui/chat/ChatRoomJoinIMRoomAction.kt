package com.draralor.android.ui.chat

import android.content.Context
import android.media.AudioManager
import app.prefs.AppSettings
import com.draralor.android.App
import com.draralor.android.ui.chat.resp.MsgExtraBean
import io.rong.imlib.model.ChatRoomInfo

class ChatRoomJoinIMRoomAction(private val manager: RoomManager, private val activity: ChatRoomActivity, private val success: () -> Unit) : () -> Unit {
    override fun invoke() {
        class JoinedRoomCallback : Function1<ChatRoomInfo, Unit> {
            override fun invoke(it: ChatRoomInfo) {
                // No room remembered yet: store this one and announce the join
                if (roomInfo == null) {
                    // With the live room joined: a room created on entry was bound after its info
                    // was fetched, and leaving quits this one.
                    roomInfo=activity.roomInfo?.copy(live_room_id = activity.liveRoomId)
                    activity.sendTextMessage(activity.joinRoomText,MsgExtraBean("加入房间",AppSettings.getInstance().levelImage).toJsonStr())

                }
                // Runs on every join, not only the first, and before audio mode or the helper is
                // updated.
                success.invoke()

                (App.instance.getSystemService(Context.AUDIO_SERVICE) as AudioManager).mode = AudioManager.MODE_NORMAL
                // The helper is told before the view model reports the join.
                activity.chatRoomHelper.enterRoom()
                activity.chatVm.onEnterChatRoom(activity.liveRoomId, 1)
            }
        }
        // Every step above runs inside this callback, not when invoke returns.
        manager.joinIMRoom(activity.liveRoomId, JoinedRoomCallback())
    }
}
