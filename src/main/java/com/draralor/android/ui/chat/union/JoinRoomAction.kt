package com.draralor.android.ui.chat.union

import android.content.Context
import android.media.AudioManager
import com.draralor.android.CacheManager
import com.draralor.android.App
import com.draralor.android.ui.chat.RoomManager
import com.draralor.android.ui.chat.getRoomInfo
import com.draralor.android.ui.chat.resp.MsgExtraBean
import com.draralor.android.ui.chat.setRoomInfo
import com.draralor.android.ui.chat.toJsonStr

class JoinRoomAction(
    private val manager: RoomManager,
    private val activity: ChatUnionActivity,
    private val success: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Everything below runs only inside the join callback.
        manager.joinIMRoom(activity.liveRoomId) {
            activity.imJoined = true
            // The join announcement is sent only while no room info is stored; later joins skip
            // it. The stored info names the live room joined: a room created on entry was bound
            // after its info was fetched, and leaving quits this one.
            if (getRoomInfo() == null) {
                setRoomInfo(activity.roomInfo?.copy(live_room_id = activity.liveRoomId))
                activity.sendTextMessage(
                    activity.joinButtonText,
                    MsgExtraBean("加入房间", CacheManager.getInstance().levelImage).toJsonStr()
                )
            }

            // Runs before the audio mode change and the room helper notification.
            success.invoke()

            //切换声音模式
            val audioManager = App.getInstance().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.mode = AudioManager.MODE_NORMAL

            activity.roomHelperOf.onEnter()
            // Uses the same liveRoomId as the IM join.
            activity.chatVMOf.onEnterChatRoom(activity.liveRoomId, 1)

        }
    }
}
