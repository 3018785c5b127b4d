/*
 * Drives the mic, sound and member-interaction controls of a chat room screen for both the host
 * and audience members. A set of ObservableBoolean flags holds the screen's mic and mute state;
 * init registers one callback per flag that rewrites labels, click handlers, panel visibility and
 * the RTC mic. The server calls (via SealMicServiceVM) and RTC room calls (via RoomManager and
 * RtcRoomManager) only flip those flags when they complete. init must run before onEnter or any
 * mic action, since flag changes made earlier have no callback to update the UI. onEnter then
 * picks the host or audience path and whether to join RTC.
 */
package com.draralor.android.ui.chat.union

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import app.prefs.AppSettings
import app.chat.net.RtcRoomManager
import app.chat.mic.LongThrottleClickListener
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.UserRoleType
import com.draralor.android.databinding.ActChatUnionBinding
import com.draralor.android.net.ChatVM
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.toast
import com.draralor.android.ui.adapter.ChatTextMessageAdapter
import com.draralor.android.ui.chat.RoomManager
import com.draralor.android.ui.chat.currentSong
import com.draralor.android.ui.chat.hasMember
import com.draralor.android.ui.chat.isCurrentUser
import com.draralor.android.ui.chat.isHostUser
import com.draralor.android.ui.chat.isReady
import com.draralor.android.ui.chat.music.ChatMusciAct
import com.draralor.android.ui.chat.music.ChatMusicHelper
import com.draralor.android.ui.chat.resp.MemberBean
import com.draralor.android.ui.dialog.ChatOnlineMicApplyMuteDialog
import com.draralor.android.ui.dialog.ChatUserInfoDialog
import com.draralor.android.ui.dialog.GiftDialog
import com.draralor.android.ui.dialog.SimpleTextDialog

class ChatUnionHelper(
    private val context: FragmentActivity,
    private val binding: ActChatUnionBinding,
    private val hostId: String,
    private val draralorRoomId: String,
    private val chatVM: ChatVM,
    private val chatServiceVM: SealMicServiceVM,
    private val onlineMicApplyMuteDialog: ChatOnlineMicApplyMuteDialog,
    private val chatTextMessageAdapter: ChatTextMessageAdapter
) : LifecycleObserver {

    /**
     * Current role used by onGuestClickWithNullData; changed by initUserRole and setUserRoleType,
     * including from the audienceInMicList callback.
     */
    private var roleType: Int = UserRoleType.AUDIENCE.value

    /**
     * Created on first use from showUserInfoDialog's gift listener and reused for every member
     * after that.
     */
    val giftDialog by lazy { GiftDialog(context, chatVM, chatServiceVM, draralorRoomId) }
    val userInfoDialog by lazy {
        ChatUserInfoDialog(context)
    }
    val tipDialog by lazy {
        SimpleTextDialog(context)
    }

    /**
     * Set by init; every server and RTC call below that takes a room id reads it, so those calls
     * need init to have run first.
     */
    private var liveRoomId: String = ""
    /**
     * Host's own mic seat state; true shows the mic panel, enables the mic and turns the option
     * button into a leave-mic action.
     */
    private val hostOnMic = ObservableBoolean(false)
    /**
     * True once this audience member holds a mic seat; takes priority over audienceOnMic when the
     * option button label is chosen.
     */
    private val audienceInMicList = ObservableBoolean(false)
    /**
     * Mirrors the RTC mic switch; every change is pushed to RtcRoomManager by its callback, so set
     * this rather than calling RtcRoomManager directly.
     */
    private val micEnabled = ObservableBoolean(false)
    /**
     * True while this audience member has a pending mic application, not while they are on the
     * mic.
     */
    private val audienceOnMic = ObservableBoolean(false)
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Starts from the system music stream's mute state, but the icon is only set when the value
     * changes, so nothing is drawn for it here.
     */
    private val muted = ObservableBoolean(audioManager.isStreamMute(AudioManager.STREAM_MUSIC))


    fun init(liveRoomId: String) {
        this.liveRoomId = liveRoomId

        context.lifecycle.addObserver(this)

        // Runs on each toggle from fSound: muting swaps the icon and mutes STREAM_MUSIC, unmuting
        // reverses both; flags 0 means no system volume UI is shown.
        muted.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (muted.get()) {
                    binding.ivSound.setImageResource(R.mipmap.img_live_icon_turn_on_the_music)
                    audioManager.adjustStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_MUTE,
                        0
                    )
                } else {
                    binding.ivSound.setImageResource(R.mipmap.img_live_icon_turn_off_the_music)
                    audioManager.adjustStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_UNMUTE,
                        0
                    )
                }
            }
        })

        // 主播上麦状态相关
        hostOnMic.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // On the mic the host gets the panel, a live mic and a leave-mic button; off the
                // mic the panel hides, the mic is cut and the button goes on-mic.
                if (hostOnMic.get()) {
                    binding.fMic.visibility = View.VISIBLE
                    micEnabled.set(true)
                    binding.tvMicOption.apply {
                        text = "下麦"
                        setOnClickListener(LongThrottleClickListener {
                            binding.privateChatView.close()
                            // A song that is loaded and ready is stopped in the mixer and an empty
                            // message is sent to ChatMusicHelper before leaving, so playback does
                            // not continue after the host is off the mic.
                            if (currentSong() != null && isReady()) {
                                RtcRoomManager.instance.stopAudioMixer()
                                ChatMusicHelper.sendMsg("")
                            }
                            hostDownMic()
                        })
                    }
                } else {
                    binding.fMic.visibility = View.GONE
                    micEnabled.set(false)
                    binding.tvMicOption.apply {
                        text = "上麦"
                        setOnClickListener(LongThrottleClickListener {
                            binding.privateChatView.close()
                            hostGoMic()
                        })
                    }
                }
            }

        })

        audienceInMicList.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // On a seat, the member becomes CONNECT_MIC, gets the mic panel and volume
                // control, and the marquee opens the music screen; the music icon shows only when
                // no song is ready.
                if (audienceInMicList.get()) {    //观众已经上麦成功
                    binding.tvMicOption.apply {
                        text = "下麦"
                        micEnabled.set(true)
                        binding.fMic.visibility = View.VISIBLE
                        if (currentSong() == null || !isReady()) {
                            binding.ivMusic.visibility = View.VISIBLE
                        }
                        setUserRoleType(UserRoleType.CONNECT_MIC.value)
                        binding.ivVolumeOption.visibility = View.VISIBLE
                        binding.llMarquee.setOnClickListener(ThrottleClickListener {
                            context.startActivity(Intent(context, ChatMusciAct::class.java))
                        })
                        // Leaving also stops the mixer when a ready song exists and this user is a
                        // member, then hands off to micConnectorDownMic.
                        setOnClickListener(LongThrottleClickListener {
                            binding.privateChatView.close()
                            val chatUserId = AppSettings.getInstance().chatUserId
                            if (chatUserId.hasMember()
                                && currentSong() != null && isReady()
                            ) {
                                RtcRoomManager.instance.stopAudioMixer()
                                ChatMusicHelper.sendMsg("")
                            }
                            micConnectorDownMic()
                        })
                    }
                } else {
                    // Off the mic everything added above is hidden again, the marquee gets an
                    // empty handler, the role drops to AUDIENCE and the button returns to
                    // applying.
                    binding.tvMicOption.apply {
                        text = "申请上麦"
                        micEnabled.set(false)
                        binding.fMic.visibility = View.GONE
                        binding.ivMusic.visibility = View.GONE
                        binding.ivVolumeOption.visibility = View.GONE
                        binding.llMarquee.setOnClickListener(ThrottleClickListener { })

                        setUserRoleType(UserRoleType.AUDIENCE.value)

                        setOnClickListener(LongThrottleClickListener {
                            binding.privateChatView.close()
                            audienceApplyMic()
                        })
                    }
                }
            }
        })

        audienceOnMic.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // While the user holds a seat the leave-mic label from the audienceInMicList
                // callback must stay, so application-state changes are ignored.
                if (audienceInMicList.get()) {   //用户已经在麦上的按钮就显示下麦
                    return
                }
                // A pending application turns the button into cancel-application; otherwise it
                // offers to apply again.
                if (audienceOnMic.get()) {
                    binding.tvMicOption.apply {
                        text = "取消申请"
                        setOnClickListener(LongThrottleClickListener {
                            binding.privateChatView.close()
                            audienceCancelApplyMic()
                        })
                    }
                } else {
                    binding.tvMicOption.apply {
                        text = "申请上麦"
                        setOnClickListener(LongThrottleClickListener {
                            binding.privateChatView.close()
                            audienceApplyMic()
                        })
                    }
                }
            }
        })

        micEnabled.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Only place that switches the RTC mic; host and audience callbacks reach it by
                // setting micEnabled.
                if (micEnabled.get()) {
                    binding.ivMic.setImageResource(R.mipmap.img_live_btn_open_the_microphone)
                    RtcRoomManager.instance.setMicEnabled(true)
                } else {
                    binding.ivMic.setImageResource(R.mipmap.img_live_btn_close_the_microphone)
                    RtcRoomManager.instance.setMicEnabled(false)
                }
            }

        })

        // Role is fixed before the dialog and click handlers below, because
        // onGuestClickWithNullData branches on roleType.
        initUserRole()
        userInfoDialog.setChatContext(hostId, liveRoomId, chatVM, chatServiceVM, binding.privateChatView)

        // The seat view reports a flag and a possibly null member; a true flag goes to the
        // host-seat handler, false to the guest-seat handler.
        binding.micSeatView.onViewClick { mateInfo, member ->
            if (mateInfo) {
                onHostViewClick(member)
            } else {
                onGuestClick(member)
            }
        }

        // Same wiring as bindRightSideView; clicking a member in the side view closes private chat
        // and opens that member's info dialog.
        binding.rightSideView.hostUserId = hostId
        binding.rightSideView.bindDependencies(binding.ivOpenOrCloseRightSideView, chatServiceVM, liveRoomId) { member ->
            binding.privateChatView.close()
            showUserInfoDialog(member)
        }

        binding.ivOpenOrCloseRightSideView.setOnClickListener(ThrottleClickListener {
            binding.privateChatView.close()
            if (binding.rightSideView.isSideViewOpen()) {
                binding.rightSideView.closeSideView()
            } else {
                binding.rightSideView.openSideView()
            }
        })

        // Message user name click listener
        chatTextMessageAdapter.userNameClickListener = { userId: String, isNormalUser: Boolean ->
            if (isNormalUser) {
                chatVM.fetchRongToken(userId) { resp ->
                    resp.ry_token?.let { rToken ->
                        chatServiceVM.userInfo(rToken) { member ->
                            showUserInfoDialog(member)
                        }
                    }
                }
            } else {
                chatServiceVM.userInfo(userId) { member ->
                    showUserInfoDialog(member)
                }
            }
        }

        binding.fSound.setOnClickListener(ThrottleClickListener {
            // Only flips the flag; muting the stream and swapping the icon happen in the muted
            // callback.
            muted.set(!muted.get())
        })


    }

    /**
     * An existing RTC session means the screen is being re-entered, so only the mic state is
     * re-read from the server; otherwise the user joins RTC first.
     */
    fun onEnter() {
        if (RtcRoomManager.instance.isInRoom()) {
            if (isHostUser(hostId)) {
                onHostEnter()
            } else {
                onAudienceEnter()
            }
        } else {
            if (isHostUser(hostId)) {
                hostFirstJoinRTCRoom()
            } else {
                audienceFirstJoinRTCRoom()
            }
        }
    }

    /**
     * Setting true runs the seated-audience callback; nothing happens if the flag is already true,
     * because ObservableBoolean.set notifies only on a change.
     */
    fun markAudienceInMicList() {
        audienceInMicList.set(true)
    }

    fun resetAudienceOnMic() {
        audienceOnMic.set(false)
    }

    fun toggleMicEnabled() {
        micEnabled.set(!micEnabled.get())
    }

    /**
     * A null member means the clicked guest seat is empty.
     */
    private fun onGuestClick(member: MemberBean?) {
        if (member == null) {
            binding.privateChatView.close()
            onGuestClickWithNullData()
        } else {
            onGuestClickWithData(member)
        }
    }

    fun onHostEnter() {  //主播进入房间的时候调用
        // notifyChange is called after set because set skips callbacks when the value is
        // unchanged; without it a host whose state is still false would never get the go-on-mic
        // button wired.
        checkSelfInMic { selfInMic ->
            hostOnMic.set(selfInMic)
            hostOnMic.notifyChange()
        }
    }

    fun onGuestClickWithNullData() {
        // Audience is asked to apply, a seated CONNECT_MIC user gets no action, and every other
        // role, such as HOST, opens the apply/mute dialog in single mode.
        when (roleType) {
            UserRoleType.AUDIENCE.value -> {
                tipDialog.show("申请上麦", "是否申请上麦", onConfirm = {
                    audienceApplyMic()
                })
            }

            UserRoleType.CONNECT_MIC.value -> {
            }

            else -> {
                onlineMicApplyMuteDialog.showSingleMode()
            }
        }
    }

    fun onGuestClickWithData(member: MemberBean) {
        // Clicking one's own seat offers to leave it; any other occupant opens that member's info
        // dialog.
        if (isCurrentUser(member.userId)) {
            tipDialog.show("下麦", "是否下麦", onConfirm = {
                micConnectorDownMic()
            })
        } else {
            showUserInfoDialog(member)
        }
    }

    fun checkSelfInMic(onResult: (Boolean) -> Unit) {
        // Asks the server for the members on the mic and reports true if any of them is the
        // current user; an empty list gives false.
        chatServiceVM.inMicMembers(liveRoomId) { members ->
            var selfInMic = false
            for (m in members) {
                if (isCurrentUser(m.userId)) {
                    selfInMic = true
                }
            }
            onResult(selfInMic)
        }
    }

    private fun checkAudienceInMicApplyList(onResult: (Boolean) -> Unit) {
        // Same scan as checkSelfInMic, but over the pending mic applications.
        chatServiceVM.micApplyMembers(liveRoomId) { members ->
            var audienceInMicApplies = false
            for (m in members) {
                if (isCurrentUser(m.userId)) {
                    audienceInMicApplies = true
                }
            }
            onResult(audienceInMicApplies)
        }
    }

    fun onAudienceEnter() {
        // A seated member goes straight to the seated state; otherwise the application list
        // decides between the cancel and apply buttons. notifyChange forces the callback even when
        // the value stays false.
        checkSelfInMic { selfInMic ->
            if (selfInMic) {
                markAudienceInMicList()
            } else {
                checkAudienceInMicApplyList { inApply ->
                    audienceOnMic.set(inApply)
                    audienceOnMic.notifyChange()
                }
            }
        }
    }

    fun hostFirstJoinRTCRoom() {
        // Order matters: RTC is set up and the mic room joined before the server registers the
        // host on the mic, and only then is hostOnMic set on the UI thread.
        RtcRoomManager.instance.initRtc()
        RtcRoomManager.instance.joinMicRoom(liveRoomId) {
            chatServiceVM.hostGoMic(liveRoomId, {
                context.runOnUiThread {
                    hostOnMic.set(true)
                }
            })
        }
    }

    /**
     * 观众第一次进房间，加入到直播的音频房间
     */
    fun audienceFirstJoinRTCRoom() {
        RtcRoomManager.instance.initRtc()
        // After joining, the forced false notification wires the apply-for-mic button for a new
        // audience member.
        RtcRoomManager.instance.audienceJoinRTCRoom(liveRoomId) {
            context.runOnUiThread {
                audienceOnMic.set(false)
                audienceOnMic.notifyChange()
            }
        }
    }

    fun hostDownMic() {
        // The RTC side leaves the mic before the server is told; the UI flag changes only after
        // both succeed.
        RoomManager.instance.micGoDown(liveRoomId) {
            chatServiceVM.hostDownMic(liveRoomId) {
                context.runOnUiThread {
                    hostOnMic.set(false)
                }
            }
        }
    }

    fun hostGoMic() {
        // Reuses RoomManager's audienceGoMic for the host's RTC step, then registers the host with
        // the server, mirroring hostDownMic.
        RoomManager.instance.audienceGoMic(liveRoomId) {
            chatServiceVM.hostGoMic(liveRoomId, {
                context.runOnUiThread {
                    hostOnMic.set(true)
                }
            })
        }
    }

    fun micConnectorDownMic() {
        // The server is told about the quit first, then the RTC role switches from CONNECT_MIC to
        // AUDIENCE; clearing audienceInMicList resets the button, panels, role and mic through its
        // callback.
        chatServiceVM.micQuit(liveRoomId) {
            RoomManager.instance.switchMic(
                liveRoomId,
                UserRoleType.CONNECT_MIC.value,
                UserRoleType.AUDIENCE.value
            ) {
                context.runOnUiThread {
                    audienceInMicList.set(false)
                }
            }
        }
    }

    /**
     * 观众申请上麦
     */
    fun audienceApplyMic() {
        // On success the flag is forced to true with notifyChange, so the cancel-application
        // button appears.
        chatServiceVM.micApply(liveRoomId) {
            audienceOnMic.set(true)
            audienceOnMic.notifyChange()
        }
    }

    /**
     * 观众取消申请上麦
     */
    private fun audienceCancelApplyMic() {
        // Clearing the flag puts the apply button back through the audienceOnMic callback, unless
        // the user is already seated.
        chatServiceVM.cancelApply(liveRoomId) {
            audienceOnMic.set(false)
        }
    }

    /**
     * 同意上麦
     */
    fun audienceGoMic() {
        // Uses the room id stored in AppSettings, not liveRoomId; only the RTC role switch happens
        // here before the seated state is shown.
        RoomManager.instance.switchMic(
            AppSettings.getInstance().chatLiveRoomId,
            UserRoleType.AUDIENCE.value,
            UserRoleType.CONNECT_MIC.value
        ) {
            context.runOnUiThread {
                audienceInMicList.set(true)
            }
        }
    }


    /**
     * 显示用户详情弹窗
     */
    private fun showUserInfoDialog(member: MemberBean) {
        // Both listeners are set again on each call, so the gift listener always captures the
        // member being shown. Choosing private chat closes this dialog and opens the private chat
        // view.
        userInfoDialog.setDataAndShow(member) { privateChatMember ->
            userInfoDialog.dismiss()
            binding.privateChatView.openPrivateChat(
                serviceVM = chatServiceVM,
                vm = chatVM,
                bean = privateChatMember
            )
        }
        userInfoDialog.setSendGiftListener {
            giftDialog.configure(
                liveRoomId,
                member.userName,
                member.draralorUserId,
                member.userId,
                member.levelImage ?: ""
            )
            giftDialog.show()
        }
    }


    fun setUserRoleType(dttType: Int) {
        // Zero means "use the stored role", so setUserRoleType(0) copies AppSettings.userRoleType;
        // any other value is used as given.
        roleType = if (dttType == 0) {
            AppSettings.getInstance().userRoleType
        } else {
            dttType
        }
    }

    fun onHostViewClick(member: MemberBean?) {
        // Host plus empty seat asks to go on the mic; host plus occupied seat asks to leave; an
        // audience member sees a toast for an empty host seat or opens the host's info dialog.
        if (isHostUser(hostId) && member == null) {
            tipDialog.show("上麦", "是否上麦", onConfirm = {
                hostGoMic()
            })
        } else if (isHostUser(hostId) && member != null) {
            tipDialog.show("下麦", "是否下麦", onConfirm = {
                hostDownMic()
            })
        } else if (!isHostUser(hostId) && member == null) {
            toast("主持人未上麦")
        } else if (!isHostUser(hostId) && member != null) {
            binding.privateChatView.close()
            showUserInfoDialog(member)
        }
    }

    fun onMicKick() {
        // Same role switch and reset as micConnectorDownMic but with no server quit call, using
        // the AppSettings room id.
        RoomManager.instance.switchMic(
            AppSettings.getInstance().chatLiveRoomId,
            UserRoleType.CONNECT_MIC.value,
            UserRoleType.AUDIENCE.value
        ) {
            context.runOnUiThread {
                audienceInMicList.set(false)
            }
        }
    }

    /**
     * Repeats the side-view wiring done in init, with the current liveRoomId.
     */
    fun bindRightSideView() {
        binding.rightSideView.hostUserId = hostId
        binding.rightSideView.bindDependencies(binding.ivOpenOrCloseRightSideView, chatServiceVM, liveRoomId) { member ->
            binding.privateChatView.close()
            showUserInfoDialog(member)
        }
    }

    private fun initUserRole() {
        val hostIdLocal = hostId
        // An empty hostId leaves roleType at its AUDIENCE default and the message and volume
        // controls untouched. Otherwise the role is stored in AppSettings too, and only the host
        // sees those controls.
        if (hostIdLocal.isNotEmpty()) {
            if (isHostUser(hostIdLocal)) {
                roleType = UserRoleType.HOST.value
                AppSettings.getInstance().setUserRoleType(UserRoleType.HOST.value)
                binding.ivNewMessage.visibility = View.VISIBLE
                binding.ivVolumeOption.visibility = View.VISIBLE
            } else {
                roleType = UserRoleType.AUDIENCE.value
                AppSettings.getInstance().setUserRoleType(UserRoleType.AUDIENCE.value)
                binding.ivNewMessage.visibility = View.GONE
                binding.ivVolumeOption.visibility = View.GONE
            }
            setUserRoleType(roleType)
        }
    }
}
