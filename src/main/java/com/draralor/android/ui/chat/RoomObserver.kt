/*
 * Forwards chat room IM messages to app-wide buses for as long as the user stays in a room.
 * Constructing it registers it with the activity lifecycle and with LiveDataBus, and ON_CREATE
 * then adds a receive listener and a recall listener to IMClient. Each received content is checked
 * against a set of message types and handed to the matching LiveDataBusEventManager notifier or to
 * ChatKVActions, while recalls go to EventBus wrapped in MessageHolder. Teardown does not follow
 * the lifecycle: it runs on the "leaveChatRoom" bus event, which removes both listeners, quits the
 * room for certain roles, stops the audio mixer and unregisters from LiveDataBus.
 */
package com.draralor.android.ui.chat

import app.chat.net.RtcRoomManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.draralor.android.CacheManager
import com.draralor.android.LiveDataBusEventManager
import com.draralor.android.UserRoleType
import com.draralor.android.im.message.ExclusiveMicApplyMessage
import com.draralor.android.im.message.ExclusiveTalkTimeChangeMessage
import com.draralor.android.im.message.KickMicMessage
import com.draralor.android.im.message.MicApplyResultMessage
import com.draralor.android.im.message.MicInviteMessage
import com.draralor.android.im.message.RoomInfoChangedMessage
import app.chat.mic.MessageHolder
import com.like.livedatabus.LiveDataBus
import com.like.livedatabus_annotations.BusObserver
import com.orhanobut.logger.Logger
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.chatroom.message.ChatRoomKVNotiMessage
import io.rong.imlib.model.Message
import io.rong.message.RecallNotificationMessage
import io.rong.message.TextMessage
import org.greenrobot.eventbus.EventBus

class RoomObserver(activity: FragmentActivity) : LifecycleObserver {

    /**
     * Each type check is a separate if rather than an else chain, so a content object matching
     * several checked types is forwarded once per match; types not listed are only logged.
     */
    private val onReceiveMessageListener = object : IRongCoreListener.OnReceiveMessageListener {
        override fun onReceived(message: Message?, p1: Int): Boolean {
            val messageContent = message!!.content
            Logger.e("RoomObserver OnReceiveMessage ${messageContent.toString()}")
            if (messageContent is TextMessage) {
                LiveDataBusEventManager.onReceiveMessage(messageContent)
            }

            if (messageContent is ChatRoomKVNotiMessage) {
                ChatKVActions.onReceiveKVNotiMessage(messageContent)
            }

            if (messageContent is MicApplyResultMessage) {
                LiveDataBusEventManager.notifyMicApplyResult(messageContent)
            }

            if (messageContent is MicInviteMessage) {
                LiveDataBusEventManager.notifyHostInviteAudGoMic(messageContent)
            }

            if (messageContent is RoomInfoChangedMessage) {
                //房间修改
                LiveDataBusEventManager.notifyRoomInfoChanged(messageContent)
            }

            if (messageContent is KickMicMessage) {
                LiveDataBusEventManager.notifyMicKick(messageContent)
            }

            if (messageContent is ExclusiveMicApplyMessage) {
                LiveDataBusEventManager.notifyUpdateExclusiveMicApply(messageContent)
            }

            if (messageContent is ExclusiveTalkTimeChangeMessage) {
                LiveDataBusEventManager.notifyUpdateExclusiveTalkTime(messageContent)
            }

            return false
        }
    }

    /**
     * Only recalls whose content is a RecallNotificationMessage are posted to EventBus; other
     * recalls are dropped.
     */
    private val onRecallMessageListener =
        IRongCoreListener.OnRecallMessageListener { message, recallNotificationMessage ->
            val messageContent = message.content
            if (messageContent is RecallNotificationMessage) {
                //消息撤回广播
                EventBus.getDefault().post(MessageHolder(message))
            }
            false
        }

    /**
     * Adding the observer in the constructor is enough even when the activity is already created,
     * because a newly added lifecycle observer is replayed the events up to the current state, so
     * ON_CREATE still fires once.
     */
    init {
        activity.lifecycle.addObserver(this)
        LiveDataBus.register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun addMessageReceiveListener() {
        IMClient.addMessageReceiveListener(onReceiveMessageListener)
        IMClient.addMessageRecallListener(onRecallMessageListener)
    }

    @BusObserver("leaveChatRoom")
    fun removeMessageReceiveListener() {
        // The room id is read from the cache first so that every quit call below uses the same
        // value.
        val roomId = CacheManager.getInstance().chatLiveRoomId
        IMClient.removeMessageReceiveListener(onReceiveMessageListener)
        IMClient.removeMessageRecallListener(onRecallMessageListener)

        // Audience, host and connect-mic roles all quit the same room, split across this if and
        // the when below; any other role value quits nothing.
        if (CacheManager.getInstance().userRoleType == UserRoleType.AUDIENCE.value) {
            RoomManager.quitRTCIMRoom(roomId) {}
        }

        when (CacheManager.getInstance().userRoleType) {
            UserRoleType.HOST.value -> RoomManager.quitRTCIMRoom(roomId) {}
            UserRoleType.CONNECT_MIC.value -> RoomManager.quitRTCIMRoom(roomId) {}
        }

        // The mixer is stopped for every role, including ones that did not quit the room.
        RtcRoomManager.stopAudioMixer()

        // After this, the instance no longer receives "leaveChatRoom", and ON_CREATE does not fire
        // again, so its listeners are not re-added.
        LiveDataBus.unregister(this)
    }
}
