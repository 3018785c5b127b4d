/*
 * Drives a voice chat room screen: it tracks whether the current user is host, mic connector or
 * audience, and links observable flags (mic applying, on mic, speaking, sound, stream mute) to
 * view updates and RTC calls. init must run first. It picks the talk time, registers the property
 * callbacks and the lifecycle observer, then starts checkCurrentUserRoleType, which fetches room
 * info and calls joinRoom. Role changes go through RoomManager.switchMic, whose callback updates
 * the role and flags on the UI thread. The music stream's mute state lives in streamMuted and
 * follows a volume receiver that is registered only between resume and pause.
 */
package com.draralor.android.ui.chat

import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.draralor.android.CacheManager
import app.chat.mic.LongThrottleClickListener
import app.chat.mic.ThrottleClickListener
import app.chat.net.RtcRoomManager
import com.draralor.android.R
import com.draralor.android.UserRoleType
import com.draralor.android.databinding.ActCompChatroom2Binding
import com.draralor.android.net.ChatVM
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.log
import com.draralor.android.resp.toast
import com.draralor.android.ui.adapter.ChatTextMessageAdapter
import com.draralor.android.ui.chat.resp.MemberBean
import com.draralor.android.ui.dialog.ChatUserInfoDialog
import com.draralor.android.ui.dialog.GiftDialog
import com.draralor.android.ui.dialog.SimpleTextDialog

class ChatRoomExclusiveHelper(
    private val context: FragmentActivity,
    val binding: ActCompChatroom2Binding,
    private val hostId: String,
    private val draralorRoomId: String,
    val chatVM: ChatVM,
    val chatServiceVM: SealMicServiceVM,
    val chatAdapter: ChatTextMessageAdapter
) : LifecycleObserver {
    /**
     * Starts as audience. checkCurrentUserRoleType sets host or audience only when hostId is
     * non-empty, and the switchMic callbacks move it between connector and audience.
     */
    private var role: Int = UserRoleType.AUDIENCE.value
    /**
     * Built on first access. It gets the room id here and is configured for each recipient in
     * showUserInfoDialog.
     */
    val giftDialog: GiftDialog by lazy {
        GiftDialog(context, chatVM, chatServiceVM, draralorRoomId)
    }
    val userInfoDialog: ChatUserInfoDialog by lazy {
        ChatUserInfoDialog(context)
    }
    val tipDialog: SimpleTextDialog by lazy {
        SimpleTextDialog(context)
    }

    /**
     * Set by init. Most server calls here read it, but onMicKick and audienceGoMic read the cached
     * copy that joinRoom stores.
     */
    var liveRoomId = ""

    /** The room screen, under the name the helper's click and state callbacks read. */
    val activity: FragmentActivity get() = context


    /**
     * The talk time must be settled before the tip text below and before audienceMicApply sends
     * it. The later modeIndex checks override the 4V4 match: a room named "room 4v4" (case is
     * ignored) with modeIndex 2 ends with the HPJY_PMS time. If no branch matches, talkTime keeps
     * its default of 8.
     */
    fun init(liveRoomId: String, gameName: String, gameType: String, modeIndex: Int, chatRoomName: String?) {
        this.liveRoomId = liveRoomId
        // A newly added observer is brought up to the current lifecycle state, so if the screen is
        // already resumed, onResume runs now and registers the volume receiver.
        context.lifecycle.addObserver(this)
        if (gameName == "王者荣耀") {
            if (gameType == GameType.WZ_1V1.value) {
                this.talkTime = GameType.WZ_1V1.defTalkTime
            } else {
                this.talkTime = GameType.WZ_3V3.defTalkTime
            }
        } else if (gameName == "和平精英") {
            if (chatRoomName?.contains("4V4", true) == true) {
                this.talkTime = GameType.HPJY_4V4.defTalkTime
            }

            if (modeIndex == 2) {
                this.talkTime = GameType.HPJY_PMS.defTalkTime
            }

            if (modeIndex == 3) {
                this.talkTime = GameType.HPJY_TTS.defTalkTime
            }
        }

        binding.tvTimeTip.text = "提示：只有${talkTime}秒说话时间"
        // Swaps the mute icon and pushes the music stream volume down or up. Flags 0 means no
        // system volume panel is shown.
        streamMuted.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (streamMuted.get()) {
                    binding.ivMute.setImageResource(R.mipmap.icon_chat_header_mute)
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, -100, 0)
                } else {
                    binding.ivMute.setImageResource(R.mipmap.icon_chat_header_unmute)
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, +100, 0)
                }
            }
        })

        micApplying.addOnPropertyChangedCallback(MicApplyStateCallback(this, liveRoomId))
        onMic.addOnPropertyChangedCallback(MicStateCallback(this, liveRoomId))
        // ObservableBoolean notifies only when the value actually changes, so setting soundEnabled
        // to its current value neither reaches RtcRoomManager nor changes the icon.
        soundEnabled.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (soundEnabled.get()) {
                    binding.ivSound.setImageResource(R.mipmap.icon_chat_open_sound)
                    RtcRoomManager.instance.setMicEnabled(true)
                } else {
                    binding.ivSound.setImageResource(R.mipmap.icon_chat_close_sound)
                    RtcRoomManager.instance.setMicEnabled(false)
                }
            }
        })
        // A connector's microphone is open while they speak, as onMic does for the seat.
        speaking.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                soundEnabled.set(speaking.get())
            }
        })

        // Runs after every callback is registered, because it leads to joinRoom, whose success
        // path can call onMicKick and change the flags.
        checkCurrentUserRoleType()

        userInfoDialog.setChatContext(hostId, liveRoomId, chatVM, chatServiceVM, binding.privateChatView)

        // The seat view passes its MemberBean, or null when the seat is empty.
        binding.guestView.onViewClick {
            onGuestClick(it)
        }

        binding.refereeView.onViewClick {
            onHostViewClick(it)
        }

        chatAdapter.userNameClickListener = UserInfoRequestHandler(this)

        // Only flips the flag; the streamMuted callback applies the icon and the volume.
        binding.fSound.setOnClickListener(ThrottleClickListener {
            streamMuted.set(!streamMuted.get())
        })
    }

    val joinRoomText = "加入房间"

    /**
     * The role it reads is the one set by checkCurrentUserRoleType, since roomInfo success is what
     * calls this.
     */
    fun joinRoom() {
        RoomManager.instance.requestPermissionsAndConnect(
            context,
            object : RoomManager.JoinChatRoomCallback {
                override fun onSuccess(incompleteSwitchMic: Boolean) {
                    log(joinRoomText)
                    log("当前用户角色: ${role}")
                    // onMicKick and audienceGoMic take the room id from this cache, so it must be
                    // stored before either can run.
                    CacheManager.getInstance().chatLiveRoomId = liveRoomId
                    // Connected: join the room's IM chat room and its RTC room.
                    JoinRoomRunLambda(RoomManager.instance, this@ChatRoomExclusiveHelper)()

                    // A mic switch left unfinished demotes the user to audience.
                    if (incompleteSwitchMic) {
                        onMicKick()
                    } else {
                        if (role == UserRoleType.CONNECT_MIC.value) {
                            // A connector no longer among the room's mic members goes back to audience.
                            chatServiceVM.inMicMembers(liveRoomId) { members ->
                                if (members.none { isCurrentUser(it.userId) }) onMicKick()
                            }
                            log("micStatusList")
                        }
                    }


                    // Success hides the join prompt and shows the mic option and sound controls.
                    // Their text depends on the role at this moment.
                    binding.tvJoinRoom.visibility = View.GONE
                    binding.flMicOption.visibility = View.VISIBLE
                    binding.ivSound.visibility = View.VISIBLE
                    RtcRoomManager.instance.setSpeakerEnabled(true)
                    if (role == UserRoleType.CONNECT_MIC.value) {
                        binding.tvMicOption.text = "发言中"
                    } else {
                        binding.tvMicOption.text = "申请发言"
                    }
                }

                override fun onError(errorMsg: String?) {
                    log("Rong init 错误：$errorMsg")
                    // Clears the cached room id and turns the join label into a retry button that
                    // calls joinRoom again.
                    CacheManager.getInstance().chatLiveRoomId = ""
                    binding.tvJoinRoom.visibility = View.VISIBLE
                    binding.tvJoinRoom.text = "进入聊天室"
                    binding.tvJoinRoom.setOnClickListener(ThrottleClickListener {
                        joinRoom()
                    })
                    binding.flMicOption.visibility = View.GONE
                    binding.ivSound.visibility = View.GONE
                }
            }
        )
    }

    /**
     * After the server quit, onMicKick switches the RTC role back to audience and resets the
     * applying and speaking flags.
     */
    fun micConnectorDownMic() {
        chatServiceVM.micQuit(
            liveRoomId,
            false
        ) {
            // Off the connector mic, the user goes back to audience here as on a kick.
            onMicKick()
        }
    }

    /**
     * micApplying becomes true after a successful apply and is cleared by a cancel or a kick.
     * onMic is only observed here.
     */
    val micApplying = ObservableBoolean(false)
    val onMic = ObservableBoolean(false)
    val speaking = ObservableBoolean(false)
    val soundEnabled = ObservableBoolean(false)

    /**
     * Through the soundEnabled callback, this turns the local RTC microphone on or off.
     */
    fun toggleSoundEnabled() {
        soundEnabled.set(!soundEnabled.get())
    }

    fun leaveRoom() {
        RoomManager.instance.leaveChatRoom(context, liveRoomId)
    }

    /**
     * Tapping your own seat asks for confirmation before leaving the connector mic, since unused
     * talk time is lost. Tapping anyone else's seat opens their info dialog.
     */
    fun onGuestClickWithData(bean: MemberBean) {
        if (isCurrentUser(bean.userId)) {
            tipDialog.show(
                content = "未使用完的说话时长将清零，是否确认？",
                title = "提示",
                onConfirm = {
                    micConnectorDownMic()
                }
            )
        } else {
            showUserInfoDialog(bean)
        }
    }

    /**
     * Only audience members get the join-queue prompt on an empty seat. For a connector or host,
     * the tap does nothing.
     */
    fun onGuestClickWithNullData() {
        if (role == UserRoleType.AUDIENCE.value) {
            tipDialog.show(
                content = "是否加入麦序",
                title = "提示",
                onConfirm = {
                    audienceMicApply()
                }
            )
        } else if (role == UserRoleType.CONNECT_MIC.value) {

        }
    }



    fun onGuestClick(data: MemberBean?) {
        if (data == null) {
            binding.privateChatView.close()
            onGuestClickWithNullData()
        } else {
            onGuestClickWithData(data)
        }
    }

    /**
     * There are four cases, by whether the current user is the host and whether the seat is
     * filled. For example, a non-host tapping the empty host seat only gets a toast.
     */
    fun onHostViewClick(data: MemberBean?) {
        if (isHostUser(hostId) && data == null) {
            tipDialog.show(
                content = "是否上麦",
                title = "上麦",
                onConfirm = HostGoMicAction(this)
            )
        } else if (isHostUser(hostId) && data != null) {
            tipDialog.show(
                content = "是否下麦",
                title = "下麦",
                onConfirm = HostDownMicAction(this)
            )
        } else if (!isHostUser(hostId) && data == null) {
            toast("房主未上麦")
        } else if (!isHostUser(hostId) && data != null) {
            binding.privateChatView.close()
            showUserInfoDialog(data)
        }
    }

    // Talk time in seconds, chosen by game and mode in init
    var talkTime = 8
    /**
     * Switches connector to audience in the cached room. The callback posts to the UI thread
     * because the flag callbacks update views. Clearing speaking also closes the microphone
     * through soundEnabled.
     */
    fun onMicKick() {
        val roomId = CacheManager.getInstance().chatLiveRoomId
        RoomManager.instance.switchMic(
            roomId,
            UserRoleType.CONNECT_MIC.value,
            UserRoleType.AUDIENCE.value
        ) {
            context.runOnUiThread {
                setRole(UserRoleType.AUDIENCE.value)
                micApplying.set(false)
                speaking.set(false)
            }
        }
    }

    /**
     * A successful send goes to SentMessageAppendAction. An error is passed on only when it is
     * non-null.
     */
    fun sendTextMessage(content: String, extra: String) {
        RoomManager.instance.sendTextMessage(liveRoomId, content, extra,
            SentMessageAppendAction(this)
        ) { it?.let(SendErrorIgnoreAction) }
    }

    fun setRole(role: Int) {
        this.role = role
    }

    fun getRole(): Int {
        return role
    }

    /**
     * Property initializers run at construction in declaration order, so these exist before init
     * is called. The saved mute state does not set the icon until it next changes.
     */
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val streamMuted = ObservableBoolean(audioManager.isStreamMute(AudioManager.STREAM_MUSIC))

    /**
     * The dialog's private-chat action dismisses it and opens a private chat with the value it
     * returns. The gift action configures the shared gift dialog for this member, using an empty
     * image when levelImage is null.
     */
    fun showUserInfoDialog(bean: MemberBean) {
        userInfoDialog.setDataAndShow(bean) {
            userInfoDialog.dismiss()
            binding.privateChatView.openPrivateChat(chatServiceVM, chatVM, it)
        }

        userInfoDialog.setSendGiftListener {
            giftDialog.configure(liveRoomId, bean.userName, bean.draralorUserId, bean.userId, bean.levelImage ?: "")
            giftDialog.show()
        }
    }

    /**
     * Copies the broadcast mute state into streamMuted, which runs the same icon and volume
     * callback as the mute button.
     */
    private val volumeReceiver = VolumeReceiver { muted ->
        streamMuted.set(muted)
    }

    /**
     * Unregisters in onPause to pair with the registration in onResume, so each registration is
     * matched once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        log("ChatRoomExclusiveHelper onPause")
        context.unregisterReceiver(volumeReceiver)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        log("ChatRoomExclusiveHelper onResume")
        context.registerReceiver(volumeReceiver, IntentFilter("android.media.VOLUME_CHANGED_ACTION"))
    }

    fun audienceCancelApply() {
        chatServiceVM.cancelApply(liveRoomId) {
            micApplying.set(false)
        }
    }

    /**
     * Moves the user from audience to connector. Setting speaking opens the microphone, and the
     * mic option button then only closes the private chat view.
     */
    fun audienceGoMic() {
        val roomId = CacheManager.getInstance().chatLiveRoomId
        RoomManager.instance.switchMic(
            roomId,
            UserRoleType.AUDIENCE.value,
            UserRoleType.CONNECT_MIC.value
        ) {
            context.runOnUiThread {
                setRole(UserRoleType.CONNECT_MIC.value)
                binding.tvMicOption.text = "发言中"
                speaking.set(true)
                binding.tvMicOption.setOnClickListener(LongThrottleClickListener { binding.privateChatView.close() })
            }
        }
    }

    /**
     * Sends the talk time chosen in init with the apply request.
     */
    fun audienceMicApply() {
        chatServiceVM.micApplyExclusiveApply(liveRoomId, talkTime) {
            micApplying.set(true)
        }
    }

    /**
     * With an empty hostId, the role stays unchanged. A null room info result leaves the room
     * unjoined, and failures go to CheckCurrentUserRoleTypeCallback.
     */
    fun checkCurrentUserRoleType() {
        if (hostId.isNotEmpty()) {
            if (isHostUser(hostId)) {
                setRole(UserRoleType.HOST.value)
            } else {
                setRole(UserRoleType.AUDIENCE.value)
            }
        }

        chatServiceVM.roomInfo(liveRoomId, success = {
            it?.let {
                binding.tvRoomName.text = it.roomName
                binding.tvId.text = "ID：${draralorRoomId}"
                joinRoom()
            }
        }, failed = CheckCurrentUserRoleTypeCallback)
    }

}
