/*
 * Runs the mic-seat workflow of a voice chat room screen. It joins the RTC room, asks the server
 * view models who is on the mic or in the apply list, and stores the answers in ObservableBoolean
 * flags. Callbacks that init registers turn each flag change into UI and audio effects: they
 * relabel the mic button, swap its click action, show or hide views, enable the RTC mic or mute
 * the music stream. init must run before enterRoom or any mic action, because it stores the live
 * room id those calls send and installs the callbacks that render the state.
 */
package com.draralor.android.ui.chat

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.draralor.android.CacheManager
import app.chat.net.RtcRoomManager
import app.chat.mic.LongThrottleClickListener
import app.chat.mic.ThrottleClickListener
import com.draralor.android.App
import com.draralor.android.R
import com.draralor.android.UserRoleType
import com.draralor.android.databinding.ActChatRoomBinding
import com.draralor.android.net.ChatVM
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.toast
import com.draralor.android.ui.adapter.ChatTextMessageAdapter
import com.draralor.android.ui.chat.music.ChatMusciAct
import com.draralor.android.ui.chat.music.ChatMusicHelper
import com.draralor.android.ui.chat.resp.MemberBean
import com.draralor.android.ui.dialog.ChatOnlineMicApplyMuteDialog
import com.draralor.android.ui.dialog.ChatUserInfoDialog
import com.draralor.android.ui.dialog.GiftDialog
import com.draralor.android.ui.dialog.SimpleTextDialog

/**
 * Registered as a lifecycle observer of the activity in init. The dialogs it receives are shared
 * across all click paths.
 */
class ChatRoomHelper(
    context: FragmentActivity,
    binding: ActChatRoomBinding,
    hostId: String,
    draralorRoomId: String,
    chatVM: ChatVM,
    private val chatServiceVM: SealMicServiceVM,
    private val onlineMicApplyMuteDialog: ChatOnlineMicApplyMuteDialog,
    private val chatTextMessageAdapter: ChatTextMessageAdapter,
) : LifecycleObserver {


    private val activity = context
    private val binding = binding
    private val hostId = hostId
    private val roomId = draralorRoomId
    private val chatVM = chatVM

    /**
     * Holds an int role value that onGuestClickWithNullData switches on. initRole and setRole
     * change it, and the audience-on-mic callback also updates it.
     */
    private var userRole = UserRoleType.AUDIENCE.value

    /**
     * Stays empty until init assigns it. Every server and RTC call below except audienceGoMic and
     * onMicKick passes this id.
     */
    private var liveRoomId = ""

    /**
     * True while this host holds the mic. Its callback in init shows the mic panel and turns the
     * mic button into "下麦".
     */
    private val isHostOnMic = ObservableBoolean(false)
    private val isAudienceOnMic = ObservableBoolean(false)
    /**
     * Seeded from RtcRoomManager.isSpeakerOn. Its callback swaps the mic icon and calls
     * RtcRoomManager.setMicEnabled, so setting it turns the RTC microphone on or off.
     */
    private val isMusicOn = ObservableBoolean(RtcRoomManager.instance.isSpeakerOn(App.getInstance()))
    /**
     * True while this audience member has a pending mic apply. Its callback turns the button into
     * "取消申请" or back to "申请上麦".
     */
    private val isMicActive = ObservableBoolean(false)
    private val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager


    /**
     * Seeded from whether STREAM_MUSIC is muted right now. The fSound click flips it, and its
     * callback mutes or unmutes that stream.
     */
    private val isMicMuted = ObservableBoolean(audioManager.isStreamMute(AudioManager.STREAM_MUSIC))




    /**
     * Built lazily on the first gift send, then reused and reconfigured for each recipient.
     */
    val giftDialog: GiftDialog by lazy {
        GiftDialog(
            activity,
            chatVM,
            chatServiceVM,
            roomId,
        )
    }

    val userInfoDialog: ChatUserInfoDialog by lazy {
        ChatUserInfoDialog(
            activity,

            )
    }

    val tipDialog: SimpleTextDialog by lazy {
        SimpleTextDialog(
            activity,

            )
    }

    /**
     * Initialises RTC, joins the room as a mic holder, and only then tells the server the host is
     * on mic. The flag is set on the UI thread because its callback touches views.
     */
    fun hostFirstJoinRTCRoom() {
        RtcRoomManager.instance.initRtc()
        RtcRoomManager.instance.joinMicRoom(liveRoomId) {
            chatServiceVM.hostGoMic(
                liveRoomId,
                {
                    activity.runOnUiThread {
                        isHostOnMic.set(true)
                    }
                }
            )
        }
    }

    /**
     * After joining as audience, set(false) alone fires no callback when the flag is already
     * false. notifyChange forces the callback, so the button is still labelled "申请上麦" and wired to
     * apply.
     */
    fun audienceFirstJoinRTCRoom() {
        RtcRoomManager.instance.initRtc()
        RtcRoomManager.instance.audienceJoinRTCRoom(liveRoomId) {
            activity.runOnUiThread {
                isMicActive.set(false)
                isMicActive.notifyChange()
            }
        }
    }

    // 已在 RTC 房间则同步麦位状态，否则先加入房间
    fun enterRoom() {
        // An existing RTC session is not rejoined. Instead the server is asked whether this user
        // is on the mic or applying, and the flags are restored from the answer.
        if (RtcRoomManager.instance.isInRoom()) {
            if (isHostUser(hostId)) {
                onHostEnter()
            } else {
                onAudienceEnter()
            }
        } else if (isHostUser(hostId)) {
            hostFirstJoinRTCRoom()
        } else {
            audienceFirstJoinRTCRoom()
        }
    }

    /**
     * The room-level mic step runs first and the server is told only in its callback. The flag
     * changes only after both steps succeed.
     */
    fun hostGoMic() {
        RoomManager.instance.audienceGoMic(
            liveRoomId,
        ) {
            chatServiceVM.hostGoMic(
                liveRoomId, {
                    activity.runOnUiThread {
                        isHostOnMic.set(true)
                    }
                }
            )
        }
    }

    /**
     * Uses the cached chatLiveRoomId rather than liveRoomId, and switches the room role from
     * AUDIENCE to CONNECT_MIC.
     */
    fun audienceGoMic() {
        RoomManager.instance.switchMic(
            CacheManager.getInstance().chatLiveRoomId, UserRoleType.AUDIENCE.value,
            UserRoleType.CONNECT_MIC.value
        ) {
            activity.runOnUiThread {
                isAudienceOnMic.set(true)
            }
        }
    }

    /**
     * The callback calls notifyChange as well, so the button is relabelled even when the flag was
     * already true.
     */
    fun audienceApplyMic() {
        chatServiceVM.micApply(liveRoomId) {
            isMicActive.set(true)
            isMicActive.notifyChange()
        }
    }

    private fun audienceCancelApplyMic() {
        chatServiceVM.cancelApply(liveRoomId) {
            isMicActive.set(false)
        }
    }

    /**
     * Goes down in the reverse direction from hostGoMic: the room step first, then the server.
     */
    fun hostDownMic() {
        // 房间中把主持人下麦
        RoomManager.instance.micGoDown(liveRoomId) {
            // 服务端把主持人下麦
            chatServiceVM.hostDownMic(liveRoomId) {
                // 重置主持人下麦状态
                activity.runOnUiThread {
                    isHostOnMic.set(false)
                }
            }
        }
    }

    /**
     * Here the server is told first, and the RTC role switch back to AUDIENCE runs only after the
     * server succeeds.
     */
    fun micConnectorDownMic() {
        chatServiceVM.micQuit(liveRoomId) {
            RoomManager.instance.switchMic(
                liveRoomId, UserRoleType.CONNECT_MIC.value,
                UserRoleType.AUDIENCE.value
            ) {
                activity.runOnUiThread {
                    isAudienceOnMic.set(false)
                }
            }
        }
    }

    /**
     * Only switches the room role and clears the flag. No server call is made, unlike
     * micConnectorDownMic.
     */
    fun onMicKick() {
        RoomManager.instance.switchMic(
            CacheManager.getInstance().chatLiveRoomId, UserRoleType.CONNECT_MIC.value,
            UserRoleType.AUDIENCE.value
        ) {
            activity.runOnUiThread {
                isAudienceOnMic.set(false)
            }
        }
    }

    /**
     * Stores the room id, registers the flag callbacks, and then derives the initial role. The
     * callbacks run only on later set calls that change a value, or on notifyChange.
     */
    fun init(liveRoomId: String) {
        this.liveRoomId = liveRoomId
        this.activity.lifecycle.addObserver(this)

        // Keeps the speaker icon and the STREAM_MUSIC mute state in step with isMicMuted. Passing
        // 0 as flags shows no system volume UI.
        isMicMuted.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (isMicMuted.get()) {
                    binding.ivSound.setImageResource(R.drawable.icon_sound_none)
                    audioManager.adjustStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_MUTE, 0
                    )
                } else {
                    binding.ivSound.setImageResource(R.drawable.ph_sound)
                    audioManager.adjustStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_UNMUTE, 0
                    )
                }
            }
        })

        // Each change replaces the mic button's listener. The button's text and action therefore
        // always match the host's current mic state.
        isHostOnMic.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (isHostOnMic.get()) {
                    // 我是主持，现在我上麦了
                    binding.fMic.visibility = View.VISIBLE
                    isMusicOn.set(true)
                    isMusicOn.notifyChange()
                    val doApplyMicAction = binding.tvMicOption
                    doApplyMicAction.text = ("下麦")

                    doApplyMicAction.setOnClickListener(LongThrottleClickListener({
                        binding.privateChatView.close()
                        // If a song is loaded and ready, mixing is stopped and an empty message is
                        // sent through ChatMusicHelper before the host leaves the mic.
                        if (getCurrentSong() != null && isReady()) {
                            RtcRoomManager.instance.stopAudioMixer()
                            ChatMusicHelper.sendMsg("")
                        }
                        hostDownMic()
                    }))

                } else {
                    binding.fMic.visibility = View.GONE
                    isMusicOn.set(false)
                    val doApplyMicAction = binding.tvMicOption
                    doApplyMicAction.text = ("上麦")

                    doApplyMicAction.setOnClickListener(LongThrottleClickListener({
                        binding.privateChatView.close()
                        hostGoMic()
                    }))
                }
            }
        })

        isAudienceOnMic.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (isAudienceOnMic.get()) {
                    // 现在我上麦了
                    val doApplyMicAction = binding.tvMicOption
                    doApplyMicAction.text = ("下麦")
                    isMusicOn.set(true)
                    isMusicOn.notifyChange()
                    binding.fMic.visibility = View.VISIBLE

                    // The music icon is shown only when the song marquee is not visible, so the
                    // two never appear together.
                    if (binding.llMarquee.isShown){
                        binding.ivMusic.visibility = View.GONE
                    } else {
                        binding.ivMusic.visibility = View.VISIBLE
                    }

                    binding.ivVolumeOption.visibility = View.VISIBLE

                    // Opens the song list only while this user is on the mic. The off-mic branch
                    // replaces this listener with one that does nothing.
                    binding.llMarquee.setOnClickListener(ThrottleClickListener({
                        // 打开选歌列表
                        doApplyMicAction.context.startActivity(Intent(doApplyMicAction.context, ChatMusciAct::class.java))
                    }))

                    // The role becomes CONNECT_MIC, so tapping an empty guest seat then does
                    // nothing in onGuestClickWithNullData.
                    setRole(UserRoleType.CONNECT_MIC.value)
                    doApplyMicAction.setOnClickListener(
                        LongThrottleClickListener(
                            {
                                binding.privateChatView.close()
                                // The music is stopped only if this user is a listed member and a
                                // song is ready, then the user leaves the mic.
                                if (hasMember(CacheManager.getInstance().chatUserId)) {
                                    if (getCurrentSong() != null && isReady()) {
                                        RtcRoomManager.instance.stopAudioMixer()
                                        ChatMusicHelper.sendMsg("")
                                    }
                                }
                                micConnectorDownMic()
                            }
                        )
                    )
                } else {
                    val doApplyMicAction = binding.tvMicOption
                    doApplyMicAction.text = ("申请上麦")
                    isMusicOn.set(false)
                    binding.fMic.visibility = View.GONE
                    binding.ivMusic.visibility = View.GONE
                    binding.ivVolumeOption.visibility = View.GONE
                    binding.llMarquee.setOnClickListener(ThrottleClickListener({}))
                    setRole(UserRoleType.AUDIENCE.value)
                    doApplyMicAction.setOnClickListener(
                        LongThrottleClickListener(
                            {
                                binding.privateChatView.close()
                                audienceApplyMic()
                            }
                        ))
                }
            }
        })

        isMicActive.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Apply state does not matter once this user is a mic connector, so the button
                    // keeps the "下麦" action set by the audience-on-mic callback.
                    if (isAudienceOnMic.get()) {
                        // 如果我是连麦者直接忽略
                        return
                    }
                    if (isMicActive.get()) {
                        val doApplyMicAction = binding.tvMicOption
                        doApplyMicAction.text = ("取消申请")
                        doApplyMicAction.setOnClickListener(
                            LongThrottleClickListener(
                                {
                                    binding.privateChatView.close()
                                    audienceCancelApplyMic()
                                }
                            )
                        )
                    } else {
                        val doApplyMicAction = binding.tvMicOption
                        doApplyMicAction.text = ("申请上麦")
                        doApplyMicAction.setOnClickListener(
                            LongThrottleClickListener(
                                {
                                    binding.privateChatView.close()
                                    audienceApplyMic()
                                }
                            ))
                    }
                }
            }
        )

        // Drives the RTC microphone. For example, going on mic sets true, which shows seal_mic_on
        // and calls setMicEnabled(true).
        isMusicOn.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (isMusicOn.get()) {
                    binding.ivMic.setImageResource(R.drawable.seal_mic_on)
                    RtcRoomManager.instance.setMicEnabled(true)
                } else {
                    binding.ivMic.setImageResource(R.drawable.seal_mic_off)
                    RtcRoomManager.instance.setMicEnabled(false)
                }
            }
        })

        // Runs after the callbacks are registered, but it only writes userRole and views directly
        // and sets no flag.
        initRole()
        userInfoDialog.setChatContext(hostId, liveRoomId, chatVM, chatServiceVM, binding.privateChatView)
        // A host-zone click goes to onHostViewClick. Any other seat goes to onGuestClick. The
        // member is null for an empty seat.
        binding.hostAndMicView.onViewClick { isHostZone, memberBean ->
            if (isHostZone) {
                onHostViewClick(memberBean)
            } else {
                onGuestClick(memberBean)
            }
        }

        // Makes the same binding as bindRightSideView. Picking a member closes the private chat
        // and opens the user info dialog.
        binding.rightSideView.bindDependencies(binding.ivOpenOrCloseRightSideView, chatServiceVM, liveRoomId){ memberBean ->
            binding.privateChatView.close()
            showUserInfoDialog(memberBean)
        }


        binding.ivOpenOrCloseRightSideView.setOnClickListener(ThrottleClickListener({
            binding.privateChatView.close()
            if (binding.rightSideView.isSideViewOpen()) {
                binding.rightSideView.closeSideView()
            } else {
                binding.rightSideView.openSideView()
            }
        }))

        // A Rong id is first resolved through fetchRongToken. If ry_token is null, no dialog is
        // shown.
        chatTextMessageAdapter.userNameClickListener = { userId, isRongId ->

            fun onMemberComplete(bean:MemberBean){
                showUserInfoDialog(bean)
            }

            if(isRongId){
                chatVM.fetchRongToken(userId){
                    it.ry_token?.also { rongId ->
                        chatServiceVM.userInfo(rongId, ::onMemberComplete)
                    }
                }
            } else {
                chatServiceVM.userInfo(userId, ::onMemberComplete)
            }

        }



        // Each click flips the mute flag, and the isMicMuted callback then applies it to the audio
        // stream.
        binding.fSound.setOnClickListener(ThrottleClickListener({
            isMicMuted.set(!isMicMuted.get())
        }))
    }

    /**
     * Reports true if any member the server lists as on mic is the current user. The answer comes
     * asynchronously through fn.
     */
    fun isSelfInMic(fn: (inMic: Boolean) -> Unit) {
        chatServiceVM.inMicMembers(liveRoomId) {
            val isSelfOn = it.any { bean ->
                isCurrentUser(bean.userId)
            }
            fn(isSelfOn)
        }
    }

    private fun isAudienceSelfInMicApplyList(fn: (haveApply: Boolean) -> Unit) {
        chatServiceVM.micApplyMembers(liveRoomId) {
            val isAudienceInApplyList = it.any { bean ->
                isCurrentUser(bean.userId)
            }
            fn(isAudienceInApplyList)
        }
    }


    /**
     * notifyChange forces the host callback even when the value is unchanged, so the button is
     * always wired for the restored state.
     */
    fun onHostEnter() {
        isSelfInMic {
            isHostOnMic.set(it)
            isHostOnMic.notifyChange()
        }
    }

    /**
     * Being on the mic takes priority. Only when the user is not on the mic is the apply list
     * checked to restore the pending-apply button.
     */
    fun onAudienceEnter(){
        isSelfInMic { isSelfInMic ->
            if (isSelfInMic) {
                isAudienceOnMic.set(true)
            } else {
                isAudienceSelfInMicApplyList { isSelfInApplyList ->
                    isMicActive.set(isSelfInApplyList)
                    isMicActive.notifyChange()
                }
            }
        }
    }

    /**
     * With a null or empty hostId nothing changes and the role stays AUDIENCE. Otherwise the role
     * is written both here and to CacheManager, and the host-only views are shown or hidden.
     */
    fun initRole() {
        if (!hostId.isNullOrEmpty()) {
            if (isHostUser(hostId)) {
                userRole = UserRoleType.HOST.value
                CacheManager.getInstance().setUserRoleType(UserRoleType.HOST.value)
                binding.ivNewMessage.visibility = View.VISIBLE
                binding.ivVolumeOption.visibility = View.VISIBLE
            } else {
                userRole = UserRoleType.AUDIENCE.value
                CacheManager.getInstance().setUserRoleType(UserRoleType.AUDIENCE.value)
                binding.ivNewMessage.visibility = View.GONE
                binding.ivVolumeOption.visibility = View.GONE
            }
            setRole(userRole)
        }
    }

    fun bindRightSideView() {
        binding.rightSideView.bindDependencies(binding.ivOpenOrCloseRightSideView, chatServiceVM, liveRoomId) { memberBean ->
            binding.privateChatView.close()
            showUserInfoDialog(memberBean)
        }
    }

    /**
     * A role of 0 falls back to the role cached in CacheManager. For example, setRole(0) after
     * initRole picked HOST gives HOST again.
     */
    fun setRole(role: Int) {
        var finalRole = role
        if (role == 0) {
            finalRole = CacheManager.getInstance().userRoleType
        }
        this.userRole = finalRole
    }

    /**
     * Public entry for outside controls that flip the RTC mic through the isMusicOn callback.
     */
    fun toggleMusicOn() {
        isMusicOn.set(!isMusicOn.get())
    }

    /**
     * Lets outside events, such as an accepted apply, put the UI into the on-mic state.
     */
    fun setAudienceOnMic() {
        this.isAudienceOnMic.set(true)
    }

    fun clearMicActive(){
        this.isMicActive.set(false)
    }

    /**
     * The dialog's first callback opens a private chat with the selected user. The gift listener
     * reconfigures the shared gift dialog for this member, using an empty level image when the
     * member has none.
     */
    private fun showUserInfoDialog(memberBean: MemberBean) {
        userInfoDialog.setDataAndShow(memberBean) {
            userInfoDialog.dismiss()
            binding.privateChatView.openPrivateChat(chatServiceVM, chatVM, it)
        }
        userInfoDialog.setSendGiftListener {
            giftDialog.configure(
                liveRoomId,
                memberBean.userName,
                memberBean.draralorUserId,
                memberBean.userId,
                memberBean.levelImage ?: ""
            )
            giftDialog.show()
        }
    }

    /**
     * Four cases come from whether the viewer is the host and whether the seat is occupied. The
     * host is offered go-up or go-down, and an audience member gets a toast for an empty seat or a
     * profile for a filled one.
     */
    private fun onHostViewClick(memberBean: MemberBean?) {
        if (isHostUser(hostId) && memberBean == null) {
            tipDialog.show(
                "上麦",
                "是否上麦",
                onConfirm = {
                    // 主持人上麦 房间 -> 服务端 回调
                    hostGoMic()
                }
            )
            return
        }
        if (isHostUser(hostId) && memberBean != null) {
            tipDialog.show(
                "下麦",
                "是否下麦",
                onConfirm = {
                    // 主持人下麦 房间 -> 服务端回调
                    hostDownMic()
                }
            )
            return
        }
        if (!isHostUser(hostId) && memberBean == null) {
            toast("主持人未上麦")
            return
        }
        if (!isHostUser(hostId) && memberBean != null) {
            binding.privateChatView.close()
            showUserInfoDialog(memberBean)
            return
        }
    }

    /**
     * An audience member is offered a mic apply and a connector is ignored. Any other role, such
     * as the host, opens the mute dialog in single mode.
     */
    fun onGuestClickWithNullData() {
        when (userRole) {
            UserRoleType.AUDIENCE.value -> {
                tipDialog.show(
                    "申请上麦",
                    "是否申请上麦",
                    onConfirm = {
                        audienceApplyMic()
                    }
                )
            }

            UserRoleType.CONNECT_MIC.value -> {
                return
            }
            else -> {
                onlineMicApplyMuteDialog.showSingleMode()
            }
        }
    }

    /**
     * A tap on one's own seat offers to leave the mic. A tap on anyone else's seat shows their
     * profile.
     */
    fun onGuestClickWithData(memberBean: MemberBean) {
        // 是自己，提示下麦
        if (isCurrentUser(memberBean.userId)) {
            tipDialog.show(
                "下麦",
                "是否下麦",
                onConfirm = {
                    micConnectorDownMic()
                }
            )
        } else {
            // 不是自己 查看资料
            showUserInfoDialog(memberBean)
        }
    }

    // 玩家点击连麦者
    private fun onGuestClick(memberBean: MemberBean?) {
        // A null member means an empty guest seat, so the private chat is closed before the
        // role-based choice.
        if (memberBean == null) {
            binding.privateChatView.close()
            onGuestClickWithNullData()
        } else {
            onGuestClickWithData(memberBean)
        }
    }
}
