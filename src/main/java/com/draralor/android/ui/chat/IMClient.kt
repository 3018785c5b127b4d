/*
 * Wraps the RongCloud IM SDK in one singleton. init registers the app's custom message types, the
 * conversation providers, a user-info provider, the connection handler, the recall dispatcher and
 * the chat-room key/value listener, so it must run before connect, joinRoom or any send. Room
 * screens join a chat room, receive its room info through their callback, and add and remove
 * receive and recall listeners while they are open. A kick by another client runs logout2, which
 * clears room, audio and cache state and opens the login screen.
 */
package com.draralor.android.ui.chat

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.core.content.ContextCompat

import com.draralor.android.App
import com.draralor.android.UserInfoManager
import com.draralor.android.im.message.ExclusiveRoomTimeChangeMessage
import com.draralor.android.im.message.ExclusiveTalkTimeChangeMessage
import com.draralor.android.im.message.FollowMsg
import com.draralor.android.im.message.HandOverHostMessage
import com.draralor.android.im.message.KickMemberMessage
import com.draralor.android.im.message.KickMicMessage
import com.draralor.android.im.message.MicApplyListChangeMessage
import com.draralor.android.im.message.MicApplyResultMessage
import com.draralor.android.im.message.MicInviteMessage
import com.draralor.android.im.message.RoomInfoChangedMessage
import com.draralor.android.im.message.RoomMemberChangedMessage
import com.draralor.android.im.message.RoomMusicChangedMessage
import com.draralor.android.im.message.RoomRefreshCompMessage
import com.draralor.android.im.message.SendBroadcastGiftMessage
import com.draralor.android.im.message.SendGiftMessage
import com.draralor.android.im.message.TakeOverHostMessage
import com.draralor.android.im.message.WithPlayTeacherInfoMessage
import com.draralor.android.im.msgprovider.WithPlayMsgProvider
import com.draralor.android.net.roomService
import com.draralor.android.resp.log
import com.draralor.android.resp.toast
import com.draralor.android.ui.chat.fragment.MyConversationActivity
import com.draralor.android.ui.login.LoginAct3

import com.draralor.android.CacheManager
import app.room.provider.GiftMessageProvider
import app.chat.net.ChatKvHandler
import app.chat.net.RtcRoomManager
import ui.loading.ActivityStack

import app.logging.AppLogger

import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.userinfo.UserDataProvider
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.chatroom.base.RongChatRoomClient
import io.rong.imlib.model.ChatRoomInfo
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage

/**
 * 统一的IM 初始化类
 *
 */
object IMClient {

    /**
     * Registered once in init. Only KICKED_OFFLINE_BY_OTHER_CLIENT leads to an action; every other
     * status, SIGN_OUT included, is only logged.
     */
    private object ConnectionStatusHandler : IRongCoreListener.ConnectionStatusListener {

        override fun onChanged(status: IRongCoreListener.ConnectionStatusListener.ConnectionStatus?) {
            AppLogger.log("connectionStatus = $status")
            when(status){
                IRongCoreListener.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT -> {
                    logoutOnKick()
                }
                IRongCoreListener.ConnectionStatusListener.ConnectionStatus.SIGN_OUT ->{}
                else -> {}
            }

        }
    }


    /** 融云IM 登录账号，账号去重 */
    private fun logoutOnKick() {
        // Uses the same full cleanup as an explicit logout, so a kicked session keeps no room,
        // music or cached user state.
        logout2()
    }

    /**
     * Maps each caller's listener to the SDK wrapper made for it, so removal can unregister that
     * exact wrapper object. Adding the same listener again replaces its entry, and only the newest
     * wrapper is then reachable for removal.
     */
    private val receiveListeners =
        mutableMapOf<IRongCoreListener.OnReceiveMessageListener, RongIMClient.OnReceiveMessageWrapperListener>()
    /**
     * Recall listeners are kept only here; recallDispatcher is the single SDK listener and
     * forwards each recall to them.
     */
    private val recallListeners = mutableListOf<IRongCoreListener.OnRecallMessageListener>()
    /**
     * Loops over a snapshot, so a listener that removes itself during the callback does not change
     * the list being walked.
     */
    private val recallDispatcher = RongIMClient.OnRecallMessageListener { message, recallMessage ->
        recallListeners.toList().forEach { it.onMessageRecalled(message, recallMessage) }
        false
    }

    /** Room screens hear every received message through this while they are open. */
    fun addMessageReceiveListener(listener: IRongCoreListener.OnReceiveMessageListener) {
        // Adapts the SDK's four-argument callback to the two-argument interface: hasPackage and
        // offline are dropped, and the listener's return value is passed back.
        val wrapper = object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean) =
                listener.onReceived(message, left)
        }
        receiveListeners[listener] = wrapper
        RongIM.addOnReceiveMessageListener(wrapper)
    }

    fun removeMessageReceiveListener(listener: IRongCoreListener.OnReceiveMessageListener) {
        // A listener that was never added is ignored. Otherwise its wrapper leaves the map and the
        // SDK together.
        receiveListeners.remove(listener)?.let { RongIM.removeOnReceiveMessageListener(it) }
    }

    fun addMessageRecallListener(listener: IRongCoreListener.OnRecallMessageListener) {
        recallListeners.add(listener)
    }

    /**
     * Removes one equal entry, so a listener added twice needs two removals.
     */
    fun removeMessageRecallListener(listener: IRongCoreListener.OnRecallMessageListener) {
        recallListeners.remove(listener)
    }

    /**
     * Depends on init having run first; success and failure are reported only through callback.
     */
    fun connect(token:String,callback: RongIMClient.ConnectCallback) {
        RongIM.connect(token, callback)
    }

    /**
     * Stamps the message with the cached user's id, name and portrait (parsed with Uri.parse) and
     * attaches extra unchanged. It is addressed to roomId as a CHATROOM conversation.
     */
    fun buildTextMessage(roomId: String, messageContent: String, extra: String): Message {
        val message = TextMessage.obtain(messageContent)
        val settings = CacheManager.getInstance()
        message.userInfo = UserInfo(settings.userId, settings.userName, Uri.parse(settings.userPortrait))
        message.extra = extra
        return Message.obtain(roomId, Conversation.ConversationType.CHATROOM, message)
    }

    /**
     * Requests up to 20 members in descending member order; the result or error arrives only on
     * callback.
     */
    fun fetchRoomInfo(roomId: String, callback: IRongCoreCallback.ResultCallback<ChatRoomInfo>) {
        RongChatRoomClient.getInstance().getChatRoomInfo(
            roomId,
            20,
            ChatRoomInfo.ChatRoomMemberOrder.RC_CHAT_ROOM_MEMBER_DESC,
            callback
        )
    }


    /**
     * Call once at application start; every other method here relies on this setup.
     */
    fun init(context: Application) {
        // 初始化
        RongIM.init(context, "YOUR_RONG_APP_KEY")

        // 替换成自己的Activity
        RouteUtils.registerActivity(
            RouteUtils.RongActivityType.ConversationActivity,
            MyConversationActivity::class.java
        )

        //注册自定义消息类型
        val messageContents = ArrayList<Class<out MessageContent>>()
        // Each custom content class listed here is registered with the SDK in one call below.
        messageContents.add(RoomMemberChangedMessage::class.java)
        messageContents.add(SendBroadcastGiftMessage::class.java)
        messageContents.add(KickMemberMessage::class.java)
        messageContents.add(HandOverHostMessage::class.java)
        messageContents.add(TakeOverHostMessage::class.java)
        messageContents.add(MicApplyResultMessage::class.java)
        messageContents.add(MicApplyListChangeMessage::class.java)
        messageContents.add(MicInviteMessage::class.java)
        messageContents.add(RoomInfoChangedMessage::class.java)
        messageContents.add(KickMicMessage::class.java)
        messageContents.add(FollowMsg::class.java)
        messageContents.add(ExclusiveTalkTimeChangeMessage::class.java)
        messageContents.add(ExclusiveRoomTimeChangeMessage::class.java)
        messageContents.add(SendGiftMessage::class.java)
        messageContents.add(RoomRefreshCompMessage::class.java)
        messageContents.add(RoomMusicChangedMessage::class.java)
        messageContents.add(WithPlayTeacherInfoMessage::class.java)

        RongIMClient.registerMessageType(messageContents)
        // Adds the app's own providers for showing its custom messages in the conversation UI.
        RongConfigCenter.conversationConfig().addMessageProvider(WithPlayMsgProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(GiftMessageProvider())
        // Returns null every time, so the SDK gets no user info at once. Instead it starts a
        // request on the top activity's main scope, and a non-null reply writes name, portrait and
        // xkImage into UserInfoManager's cache. If no activity is on the stack, nothing is
        // fetched. The true flag lets the SDK cache the user info it is given.
        RongIM.setUserInfoProvider(object : UserDataProvider.UserInfoProvider {
            override fun getUserInfo(userId: String): UserInfo? {
                log("UserInfo init")
                //手动调用刷新IM用户信息
                val topActivity = ActivityStack.getTopActivity()
                if (topActivity != null) {
                    topActivity.requestOnMainScope({
                        roomService.getUser(userId)
                    }, { userWrapperBean ->
                        userWrapperBean?.run {
                            UserInfoManager
                                .updateUserInfoCache(userId, userName, portrait, xkImage)
                        }
                    })
                }
                return null
            }
        }, true)

        val conversationListConfig = RongConfigCenter.conversationListConfig()
        conversationListConfig.setDataProcessor(stateHolder)
        // Routes kicks to logoutOnKick for the whole process life.
        RongCoreClient.setConnectionStatusListener(ConnectionStatusHandler)
        IMCenter.getInstance().addOnRecallMessageListener(recallDispatcher)
        // Sync events are only logged. Updates and removals pass only the changed map to
        // ChatKvHandler, and roomId is not passed on.
        RongChatRoomClient.getInstance()
            .setKVStatusListener(object : RongChatRoomClient.KVStatusListener {
                override fun onChatRoomKVSync(roomId: String) {
                    AppLogger.log("onChatRoomKVSync roomId = $roomId")
                }

                override fun onChatRoomKVUpdate(roomId: String, kvMap: MutableMap<String, String>) {
                    ChatKvHandler.onKvUpdate(kvMap)
                }

                override fun onChatRoomKVRemove(roomId: String, kvMap: Map<String, String>) {
                    ChatKvHandler.onKvRemove(kvMap)
                }
            })
    }

    /**
     * 加入IM 房间
     */
    fun joinRoom(roomId: String,joinIMRoomSuccess:(ChatRoomInfo) -> Unit ) {
        // A join error is logged and toasted, and joinIMRoomSuccess is not called. After a
        // successful join, room info is fetched, and only a successful fetch reaches the caller. A
        // failed fetch is logged, and the caller gets no callback.
        RongChatRoomClient.getInstance()
            .joinChatRoom(roomId, -1, object : IRongCoreCallback.OperationCallback() {
                override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode) {
                    log("加入IM房间失败  errorCode = $coreErrorCode")

                    toast("加入IM房间失败 $coreErrorCode")
                }

                override fun onSuccess() {
                    log("加入IM房间成功 ,roomId = $roomId")
                    //成功后，获取房间信息
                    fetchRoomInfo(roomId, object : IRongCoreCallback.ResultCallback<ChatRoomInfo>() {
                        override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode) {
                            AppLogger.log("获取房间信息失败  errorCode = $coreErrorCode")

                        }

                        override fun onSuccess(chatRoomInfo: ChatRoomInfo) {
                            joinIMRoomSuccess(chatRoomInfo)
                        }
                    })


                }
            })
    }


    //清理本地所有缓存
    fun logout2(){
        // 清理所有的消息数据
        RoomManager.recentMessages.clear()
        // 推出音房
        log("xxx currentRCRTCRoom = $rtcRoom  currentRoomStreams = $inputStreams")
        // Reads rtcRoom and inputStreams before clearRoomState and resetMusicState run. A null
        // room or local user skips the unsubscribe.
        rtcRoom?.localUser?.unsubscribeStreams(inputStreams, null)
        clearRoomState()
        resetMusicState()
        RoomManager.reset()
        // 停止音乐
        RtcRoomManager.stopAudioMixer()
        // Disconnects and logs out of the IM session, then clears the cached user, so the login
        // screen starts with no session.
        RongIM.getInstance().disconnect()

        RongIM.getInstance().logout()
        CacheManager.getInstance().clear()
        // 跳转到登录页
        ContextCompat.startActivity(App.getInstance(), Intent(App.getInstance(), LoginAct3::class.java)
               .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).apply {
                   // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                   // Application context. Both extras are set on every call.
                   putExtra("clearOtherAct",true)
                    putExtra("KICKED_BY_OTHER_CLIENT",true)
                }, null)
    }


    /**
     * success runs only once the SDK confirms the quit. A failure is logged and toasted and does
     * not call success.
     */
    fun quitRoom(roomId: String,success:()->Unit){
        RongChatRoomClient.getInstance().quitChatRoom(
            roomId,
            object : IRongCoreCallback.OperationCallback() {
                override fun onSuccess() {
                    success.invoke()
                    log("退出 IM 聊天室成功 ,roomId = $roomId")
                }

                override fun onError(errorCode: IRongCoreEnum.CoreErrorCode) {
                    log("退出 IM 聊天室失败 ,roomId = $roomId")
                    toast("退出 IM 聊天室失败 $errorCode")
                }
            })
    }


    /**
     * Passes null push content and push data, and calls callback if one is given.
     */
    fun sendMessage2(message: Message, callback: IRongCoreCallback.ISendMessageCallback?) {
        RongCoreClient.getInstance().sendMessage(message, null, null, callback)
    }

    //存键值
    fun setRoomEntry(roomId: String, key:String, value:String) {
        // Force-set writes the value even if the key is already held. The two flags and the empty
        // string go to the SDK as given, and the result is only logged.
        RongChatRoomClient.getInstance().forceSetChatRoomEntry(
            roomId,
            key,
            value,
            true,
            false,
            "",
            object : IRongCoreCallback.OperationCallback(){
                override fun onSuccess() {
                    Log.i("TAG-setChatRoomSpeak", "存speak-success${value}")
                }

                override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode) {
                    Log.i("TAG-setChatRoomSpeak", "存speak-error-code：${coreErrorCode}")
                }
            }
        )
    }
}
