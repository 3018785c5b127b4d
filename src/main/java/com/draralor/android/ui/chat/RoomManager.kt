package com.draralor.android.ui.chat

import androidx.fragment.app.FragmentActivity
import app.prefs.ActivityTracker
import com.draralor.android.CacheManager
import app.prefs.ImEventPoster
import app.chat.mic.MessageHolder
import app.chat.net.RtcRoomManager
import cn.rongcloud.rtc.api.RCRTCAudioRouteManager
import com.draralor.android.UserRoleType
import com.draralor.android.net.ChatVM
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.net.getApiService
import com.draralor.android.net.getMicService
import com.draralor.android.resp.log
import com.draralor.android.resp.toast
import com.draralor.android.ui.chat.view.PrivateChatView
import com.draralor.android.ui.dialog.ChatUserInfoDialog
import com.draralor.android.ui.dialog.GiftDialog
import com.draralor.android.ui.dialog.SimpleTextDialog
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.ChatRoomInfo
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.RecallNotificationMessage
import io.rong.message.TextMessage
import org.greenrobot.eventbus.EventBus

object RoomManager {
    /** Callers reach the manager as RoomManager.instance. */
    val instance: RoomManager get() = this
    var recentMessages = mutableListOf<MessageContent>()
    init {
        RecallMessageListener.instance
    }
    val unreadConversationTypes = arrayOf(Conversation.ConversationType.PRIVATE,Conversation.ConversationType.SYSTEM)

    fun init() {

    }

    //观众以主播身份加入RTC房间
    fun audienceGoMic(roomId: String, success : ()->Unit){
        RtcRoomManager.instance.initRtc()
        RtcRoomManager.instance.leaveRoom2({
            RtcRoomManager.instance.joinMicRoom(roomId){
                log("观众以主播身份加入RTC成功，即上麦成功")
                success()
            }
        },{
            log("观众端退出RTC房间失败: $it")
            toast("观众端上麦时退出RTC房间失败: $it")
        })
    }

    //主播以观众身份加入RTC房间
    fun micGoDown(roomId: String, success: () -> Unit) {
        RtcRoomManager.instance.initRtc()
        RtcRoomManager.instance.leaveRoom2({
            log("连麦者退出RTC成功")
            RtcRoomManager.instance.audienceJoinRTCRoom(roomId){
                log("连麦者以观众身份加入RTC成功，即下麦成功")
                success()
            }
        },{
            log("连麦者退出RTC失败: $it")
            toast("连麦者退出RTC失败: $it")
        })
    }

    //退出RTC和融云房间
    fun quitRTCIMRoom(roomId: String, success: () -> Unit) {
        RtcRoomManager.instance.leaveRoom2({
            log("退出RTC房间成功 ,roomId = $roomId")
            RCRTCAudioRouteManager.getInstance().unInit()
            RtcRoomManager.instance.destroyRtc()
            IMClient.quitRoom(roomId, success)
        },{
            log("退出RTC房间失败,roomId = $roomId , ${it?.reason}")
            toast("退出RTC房间失败: ${it?.reason}")
        })
    }

    //加入融云房间
    fun joinIMRoom(roomId: String, joinIMSuccess: (ChatRoomInfo) -> Unit) {
        IMClient.joinRoom(roomId, joinIMSuccess)
    }

    //退出RTC和融云房间
    private fun leaveIMRoom(roomId: String, function: () -> Unit){
        quitRTCIMRoom(roomId){
            recentMessages.clear()
            clearRoomState()
            resetMusicState()
            reset()
            RtcRoomManager.instance.stopAudioMixer()
            function()
        }
    }

    fun addRecentMessage(msg: MessageContent) {
        if (recentMessages.size > 20) {
            recentMessages.removeFirstOrNull()
            recentMessages.add(msg)
        } else {
            recentMessages.add(msg)
        }
    }

    fun sendTextMessage(
        roomId: String, messageContent: String, extra: String,
        success: (msg: TextMessage) -> Unit, failed: (IRongCoreEnum.CoreErrorCode?) -> Unit
    ) {
        val message = IMClient.buildTextMessage(roomId, messageContent, extra)
        IMClient.sendMessage2(message, callback = object : IRongCoreCallback.ISendMessageCallback {
            override fun onAttached(message: Message?) {

            }

            override fun onError(message: Message?, code: IRongCoreEnum.CoreErrorCode?) {
                log("发送消息【 $messageContent 】失败, errorCode=${code}")
                failed(code)
                if (code == IRongCoreEnum.CoreErrorCode.FORBIDDEN_IN_CHATROOM) {
                    log("禁言中 发消息 $messageContent 失败")
                }
            }

            override fun onSuccess(message: Message?) {

                log("sendTextMessage  $message")
                if (message?.content is TextMessage) {
                    addRecentMessage(message.content as TextMessage)
                    success(message.content as TextMessage)
                }
            }
        })
    }
    /**
     * 弹出聊天室个人资料对话框
     */
    fun showPersonalDialog(
        s: String?, privateChatView: PrivateChatView, chatVM: ChatVM,
        chatServiceVM: SealMicServiceVM, userInfoDialog: ChatUserInfoDialog, giftDialog: GiftDialog,
    ) {
        privateChatView.close()
        if (s.isNullOrEmpty()) {
            log("该用户数据错误")
            return
        }
        chatServiceVM.userInfo(s) { member ->
            log("userInfo member = $member  chatServiceVM = $chatServiceVM chatVM = $chatVM")
            userInfoDialog.setDataAndShow(member) {
                userInfoDialog.dismiss()
                privateChatView.openPrivateChat(chatServiceVM, chatVM, member)
            }
            userInfoDialog.setSendGiftListener {
                giftDialog.configure(
                    liveRoomId = "", receiverName = member.userName, draralorUserIds = member.draralorUserId, chatUserIds = member.userId
                )
                giftDialog.show()
            }
        }
    }

    /**
     * 提示进入专属聊天室
     */
    fun showTipEnterExclusiveChatRoom(
        act: FragmentActivity,
        chatVM: ChatVM,
        chatServiceVM: SealMicServiceVM,
        exclusive_room_id: String,
        draralorRoomId: String,
        hostId: String,
        gameType: GameType,
        qufu: String,
        gameName: String,
        gameEwm: String,
        game_ewm_link: String,
        onConfirm : () -> Unit = {}
    ) {
        val dialog = SimpleTextDialog(act)

        fun enterNewRoom() {
            onConfirm()
            toCompChatRoomAct(
                act,
                chatVM,
                chatServiceVM,
                exclusive_room_id,
                draralorRoomId,
                hostId,
                gameType,
                qufu,
                gameName,
                gameEwm,
                game_ewm_link
            ) {}
        }

        fun leaveAndEnter() {
            leaveChatRoom(act, success = ::enterNewRoom)
        }

        fun checkEnter() {
            if (getRoomInfo() != null) {
                if (getRoomInfo()?.live_room_id != exclusive_room_id) {
                    if (CacheManager.getInstance().nolongerTip) {
                        leaveAndEnter()
                    } else {
                        SimpleTextDialog(act).show(
                            "提示", "进入这个房间，将退出之前的房间", "不再提示",
                            onConfirm = {
                                CacheManager.getInstance().nolongerTip = true
                                leaveAndEnter()
                            },
                            onCancel = ::leaveAndEnter
                        )
                    }
                    return
                }
            }
            onConfirm()
            toCompChatRoomAct(
                act,
                chatVM,
                chatServiceVM,
                exclusive_room_id,
                draralorRoomId,
                hostId,
                gameType,
                qufu,
                gameName,
                gameEwm,
                game_ewm_link
            )
        }

        dialog.show("提示", "是否进入专属聊天室？", onConfirm = ::checkEnter, onCancel = { onConfirm() })
    }

    /**
     * 根据目标 身份 切换麦位
     */
    fun switchMic(roomId: String, fromRole: Int,
        toRole: Int, success: () -> Unit) {
        if (toRole == UserRoleType.AUDIENCE.value && fromRole != UserRoleType.AUDIENCE.value) {
            log("主持人/连麦者 下麦")
            micGoDown(roomId) {
                CacheManager.getInstance().userRoleType = UserRoleType.AUDIENCE.value
                success()
            }
        }
        val isTargetShangmai = toRole == UserRoleType.CONNECT_MIC.value
                || toRole == UserRoleType.HOST.value
        val isMeXiamai = fromRole != UserRoleType.CONNECT_MIC.value
                && fromRole != UserRoleType.HOST.value
        if (isTargetShangmai && isMeXiamai) {
            log("观众上麦")
            audienceGoMic(roomId){
                CacheManager.getInstance().userRoleType = UserRoleType.CONNECT_MIC.value
                success()
            }
        }
    }

    /**
     * 进入专属聊天室
     */
    fun toCompChatRoomAct(
        activity: FragmentActivity?,
        vm: ChatVM,
        vm1: SealMicServiceVM,
        exclusiveRoomId: String,
        draralorRoomId: String,
        hostId: String,
        type: GameType,
        qufu: String,
        gameName: String,
        gameEwm: String,
        gameEwmLink: String,
        function: () -> Unit = {},
    ) {
        vm.bindRongToken(CacheManager.getInstance().chatUserId)
        CacheManager.getInstance().userRoleType = UserRoleType.AUDIENCE.value
        CacheManager.getInstance().roomId = draralorRoomId
        CacheManager.getInstance().chatLiveRoomId = exclusiveRoomId

        vm1.exclusiveInit(exclusiveRoomId, getMaxRoomDuration(type)) {
            ActivityTracker.findActivity(ChatRoomActivity::class.java)?.finish()
            function()
            CompChatRoomAct.start(
                activity, exclusiveRoomId, draralorRoomId, gameName, gameEwmLink, gameEwm,
                type.value, qufu, "",
                hostId = hostId
            )
        }
    }

    /**
     * How the exclusive room hears of its join. Nothing here tracks an unfinished mic switch, so
     * incompleteSwitchMic is always false; onError gets the refusal or connect failure.
     */
    interface JoinChatRoomCallback {
        fun onSuccess(incompleteSwitchMic: Boolean)
        fun onError(errorMsg: String?)
    }

    fun requestPermissionsAndConnect(activity: FragmentActivity, callback: JoinChatRoomCallback) =
        requestPermissionsAndConnect(activity, callback::onError) { callback.onSuccess(false) }

    /**
     * 请求权限，成功则连接融云SDK
     */
    fun requestPermissionsAndConnect(activity: FragmentActivity, onError: (String?) -> Unit = {}, onConnected: () -> Unit) {
        val permissions = arrayOf(
            "android.permission.MODIFY_AUDIO_SETTINGS",
            "android.permission.RECORD_AUDIO",
            "android.permission.INTERNET",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.BLUETOOTH"
        )

        PermissionX.init(activity)
            .permissions(*permissions)
            .request(object : RequestCallback {
                override fun onResult(
                    granted: Boolean, accepted: MutableList<String>, denied: MutableList<String>
                ) {
                    if (granted) {
                        CacheManager.getInstance().rongIMToken.isNullOrEmpty()
                        connectIM(CacheManager.getInstance().rongIMToken, onError, onConnected)
                    } else {
                        toast("请授予相关权限，否则聊天室将无法正常使用")
                        onError("permission denied")
                    }
                }
            })
    }

    /**
     * 连接融云SDK
     */
    fun connectIM(token: String, onError: (String?) -> Unit = {}, onConnected: () -> Unit) {
        log("chatUserId = ${CacheManager.getInstance().chatUserId}")
        log("rongIMToken empty = ${token.isEmpty()}")
        if (token.isEmpty()) {
            toast("rongToken is null or empty")
            onError("rongToken is null or empty")
            return
        }
        if (RongIMClient.getInstance().currentConnectionStatus ==
            RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            log("已连接融云，无需再次连接")
            onConnected()
            return
        }

        IMClient.connect(token, object : RongIMClient.ConnectCallback() {
            override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {
            }

            override fun onSuccess(userId: String?) {
                log("连接融云SDK成功 userId =  $userId")
                onConnected()
            }

            override fun onError(code: RongIMClient.ConnectionErrorCode?) {
                log("连接失败${code?.name}")
                log("rongIMToken empty = " + CacheManager.getInstance().rongIMToken.isNullOrEmpty())
                when (code) {
                    RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT ->
                        ImEventPoster.postRefreshImToken()
                    else -> log("连接IM服务器失败" + code)
                }
                onError(code?.name)
            }
        })
    }

    /**
     * 离开直播间
     */
    fun leaveChatRoom(activity: FragmentActivity?, roomId: String = "",
        success: () -> Unit = {}) {
        val liveRoomId = roomId.ifEmpty { getRoomInfo()?.live_room_id ?: return }
        leaveIMRoom(liveRoomId) {
            activity?.requestOnMainScope(
                request = { getApiService().onLeaveChatRoom(mapOf("room_id" to liveRoomId)) },
            )
            activity?.requestOnMainScope(
                request = { getMicService().leaveRoom(mapOf("roomId" to liveRoomId)) },
                success = { _ -> success() }
            )
        }
    }

    /**
     * 离开专属聊天室
     */
    fun leaveExclusiveRoom(
        activity: FragmentActivity, liveRoomId: String, success: () -> Unit = {}
    ) {
        leaveIMRoom(liveRoomId) {
            activity.requestOnMainScope(
                request = { getApiService().onLeaveChatRoom(mapOf("room_id" to liveRoomId)) },
            )
            activity.requestOnMainScope(
                request = { getMicService().leaveExclusiveRoom(mapOf("roomId" to liveRoomId)) },
                success = { _ -> success() }
            )
        }
    }

    fun reset(){

    }

    private class RecallMessageListener : IRongCoreListener.OnRecallMessageListener {
        override fun onMessageRecalled(message: Message, notify: RecallNotificationMessage?): Boolean {
            if (message.content is RecallNotificationMessage) {
                EventBus.getDefault().post(MessageHolder(message))
            }
            return false
        }
        companion object {
            val instance = RecallMessageListener()
        }
    }

    fun loadUnreadCount() {
        RongIMClient.getInstance().getUnreadCount(
            unreadConversationTypes,
            object : RongIMClient.ResultCallback<Int>() {
                override fun onSuccess(unreadCount: Int) {
                    val unreadCountInt = unreadCount
                    log("getUnreadCount onSuccess = $unreadCountInt")
                    ImEventPoster.postUnreadCount(unreadCountInt)
                }

                override fun onError(e: RongIMClient.ErrorCode?) {
                    log("getUnreadCount error = $e")
                }
            })
    }
}
