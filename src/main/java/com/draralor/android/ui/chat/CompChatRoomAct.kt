/*
 * Runs a competition chat-room screen. initView copies the room and game extras from the intent
 * and hands them to ChatRoomExclusiveHelper, then wires the chat list, the mic-apply list, the
 * input, the buttons, the volume panel and a countdown to competition entry. Room events come in
 * through the public on* handlers and the mic-connector update, and each one refreshes seats,
 * lists, the music marquee or the room clocks. compEnded, set by the countdown, drives the
 * enter-competition button through a callback. keyboardOpen is written by the keyboard helper and
 * read by the chat list's touch handling. Extras must be copied before exclusiveHelper is first
 * read, and the compEnded callback must be registered before the countdown starts.
 */
package com.draralor.android.ui.chat

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import cn.rongcloud.rtc.api.RCRTCAudioMixer
import cn.rongcloud.rtc.api.RCRTCEngine
import com.draralor.android.R
import com.draralor.android.UserRoleType
import com.draralor.android.databinding.ActCompChatroom2Binding
import com.draralor.android.im.kv.MicBean
import com.draralor.android.im.kv.SpeakBean
import com.draralor.android.im.message.ExclusiveRoomTimeChangeMessage
import com.draralor.android.im.message.ExclusiveTalkTimeChangeMessage
import com.draralor.android.im.message.KickMicMessage
import com.draralor.android.im.message.MicApplyListChangeMessage
import com.draralor.android.im.message.RoomMusicChangedMessage
import com.draralor.android.im.message.SendGiftMessage
import com.draralor.android.net.ChatVM
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.log
import com.draralor.android.resp.toast
import com.draralor.android.ui.adapter.ChatTextMessageAdapter
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.chat.music.ChatMusciAct
import com.draralor.android.ui.chat.view.GiftContainerView
import com.draralor.android.ui.dialog.AddTimeDialog
import com.draralor.android.ui.dialog.ShowQRDialog
import com.draralor.android.ui.dialog.SimpleTextDialog
import com.draralor.android.zutils.SoftKeyboardStateHelper
import com.draralor.android.zutils.hideKeyboard
import app.chat.mic.ThrottleClickListener
import app.chat.net.RtcRoomManager
import com.draralor.android.CacheManager
import com.draralor.android.App
import com.tencent.mm.opensdk.utils.Log
import com.orhanobut.logger.Logger
import com.like.livedatabus.LiveDataBus
import io.rong.message.TextMessage
import kotlin.math.floor
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.popup.PopupLayer

/**
 * Screen state is mostly the intent extras: they stay empty strings, or 0 for jlType, until
 * initView copies them.
 */
class CompChatRoomAct : BaseActivity<ActCompChatroom2Binding>() {
    /**
     * Room id used for mic-apply queries, music lookups and the gift dialog.
     */
    var liveRoomId = ""
    /**
     * Second room id, passed only to the helper and to the add-time dialog.
     */
    private var draralorRoomId = ""
    var gameName = ""
    var gameEwmLink = ""
    var gameEwm = ""
    var qufu = ""
    private var serverName = ""
    private var gameType = ""
    private var enterCompTime = ""
    var hostId = ""
    private var jlType = 0

    /**
     * Non-null only while a countdown exists; onDestroy cancels it and sets it back to null.
     */
    private var enterCompTimer: CountDownTimer? = null

    val sealMicServiceVm by viewModels<SealMicServiceVM>()
    val chatVm by viewModels<ChatVM>()
    private val chatTextMessageAdapter: ChatTextMessageAdapter by lazy { ChatTextMessageAdapter() }
    val exclusiveHelper by lazy {
        // Lazy on purpose: this captures hostId and draralorRoomId on first access. It must not be
        // touched until initView has copied the intent extras, or it keeps the empty defaults.
        ChatRoomExclusiveHelper(this, binding!!, hostId, draralorRoomId, chatVm, sealMicServiceVm, chatTextMessageAdapter)
    }
    /**
     * Built with the activity itself, so its list holds whatever updateExclusiveMicApply last
     * loaded; fMic clicks read it.
     */
    private val micApplyAdapter = MicApplyAdapter(this, R.layout.avatar_chat_view_sider)
    /**
     * Also lazy: this captures draralorRoomId and liveRoomId the first time a time button is clicked,
     * which is always after initView.
     */
    val addTimeDialog by lazy { AddTimeDialog(this, draralorRoomId, liveRoomId, chatVm, sealMicServiceVm) }
    private val showQrDialog by lazy { ShowQRDialog(this) }
    /**
     * Starts false. The callback in initButtonAction (EnterCompStateCallback) rebinds the
     * enter-competition button on each change; the countdown notifies its false explicitly.
     */
    val compEnded = ObservableBoolean(false)
    /**
     * Created on the first gift and added to chatRoot at most once; see onReceiveGift.
     */
    private val giftContainerView by lazy { GiftContainerView(this) }


    companion object {
        /** The enter pop-up's QR and copy buttons reach the screen's private helpers here. */
        fun showQrDialogOf(act: CompChatRoomAct, url: String) = act.showQrDialog(url)

        fun copyClipboardOf(act: CompChatRoomAct, text: String) = act.copyToClipboard(text)

        /**
         * Extras are keyed as initView reads them, so a key renamed here must also be renamed
         * there; for example game_ewm_link, server_name and jl_type differ from the parameter
         * names. A null hostId or serverName is stored as null and read back as an empty string.
         */
        @JvmStatic
        fun start(
            context: Context?,
            liveRoomId: String,
            draralorRoomId: String,
            gameName: String,
            game_ewm_link: String,
            gameEwm: String,
            gameType: String = "",
            qufu: String,
            enterCompTime: String,
            serverName: String? = "",
            jlType: Int = 0,
            hostId: String?
        ) {
            // With a null context no activity starts and nothing else happens.
            context?.apply {
                startActivity(Intent(context, CompChatRoomAct::class.java)
                    .putExtra("liveRoomId", liveRoomId)
                    .putExtra("draralorRoomId", draralorRoomId)
                    .putExtra("gameName", gameName)
                    .putExtra("game_ewm_link", game_ewm_link)
                    .putExtra("gameEwm", gameEwm)
                    .putExtra("enterCompTime", enterCompTime)
                    .putExtra("qufu", qufu)
                    .putExtra("hostId", hostId)
                    .putExtra("server_name", serverName)
                    .putExtra("gameType", gameType)
                    .putExtra("jl_type", jlType)
                )
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.act_comp_chatroom2


    /**
     * Runs last in initView, so the countdown it starts can already see enterCompTime and hostId.
     */
    private fun initButtonAction() {
        binding!!.ivBack.setOnClickListener(ThrottleClickListener {
            finishAfterTransition()
        })
        // Registered before startCompCountdown runs. Otherwise an immediate set(true) for a past
        // or missing time would fire with no listener and never update the enter-competition button.
        compEnded.addOnPropertyChangedCallback(EnterCompStateCallback(this))
        startCompCountdown()

        // Only the host gets music-screen listeners; for other users the music icon and marquee do
        // nothing when tapped.
        if (isHostUser(hostId)) {
            //开启播放音乐功能
            binding!!.ivMusic.setOnClickListener(ThrottleClickListener {
                startActivity(Intent(this, ChatMusciAct::class.java))
            })
            binding!!.llMarquee.setOnClickListener(ThrottleClickListener {
                startActivity(Intent(this, ChatMusciAct::class.java))
            })

        }
        // Both time buttons get listeners for every user, but a click does something only when the
        // hostId check passes.
        binding!!.ivAddTalkTime.setOnClickListener(ThrottleClickListener {
            if (isHostUser(hostId)) {
                TalkTimeAddAction(this).invoke()
            }
        })
        binding!!.ivAddRoomTime.setOnClickListener(ThrottleClickListener {
            if (isHostUser(hostId)) {
                RoomTimeAddAction(this).invoke()
            }

        })
        // The host check comes first, so a host never sees the audience message even without a
        // connector role.
        binding!!.fGift.setOnClickListener(ThrottleClickListener {
            //主持人不能送礼
            if (isHostUser(hostId)) {
                toast("你是主持人，不能送礼")
                return@ThrottleClickListener
            }
            //观众不能送礼
            if (isNotCurrentUserMic()) {
                toast("观众不能送礼")
                return@ThrottleClickListener
            }
            // The helper's gift dialog, for this room.
            exclusiveHelper.giftDialog.apply { liveRoomId = this@CompChatRoomAct.liveRoomId }.show()
        })
        // A non-host leaves the mic only if the current chat user id appears in the loaded apply
        // list, and the helper is called once for each matching entry. If the list is empty or
        // stale, the tap does nothing.
        binding!!.fMic.setOnClickListener(ThrottleClickListener {
            //主持人可以下麦
            if (isHostUser(hostId)) {
                HostDownMicAction(exclusiveHelper).invoke()
                return@ThrottleClickListener
            }

            //判断当前用户是否处于麦上
            micApplyAdapter.dataList.forEach {
                // fMic shows only on the mic (MicStateCallback); MemberBean carries no seat status.
                if (it.userId == CacheManager.getInstance().chatUserId) {
                    exclusiveHelper.micConnectorDownMic()
                }
            }
        })

        // The room's private chat panel opens on its list. The new-message tip is cleared as soon
        // as it opens.
        binding!!.tvOpenPrivateChatView.setOnClickListener(ThrottleClickListener {
            binding!!.privateChatView.openPrivateChat(sealMicServiceVm, chatVm)
            binding!!.privateChatNewMsgTip.visibility = View.GONE
        })


        // Volume controls are set up here once, whatever the user's role; onResume decides whether
        // the host sees the button.
        initVolumeOption()
    }

    /**
     * enterCompTime is read as seconds and scaled to milliseconds. An empty, non-numeric or past
     * value marks the competition as ended at once. A value 90 s ahead gives ms = 90000 and a
     * one-second countdown.
     */
    private fun startCompCountdown() {
        if (enterCompTime.isNotEmpty()) {

            //确保只有一个
            if (enterCompTimer != null) return
            try {

                // A value too large for Long also throws NumberFormatException and goes to the
                // catch below.
                val targetTimeMi = enterCompTime.toLong() * 1000
                val currentTimeMi = System.currentTimeMillis()
                val ms = targetTimeMi - currentTimeMi

                // At exactly 0 ms the timer still starts, and onFinish sets the ended state.
                if (ms < 0) {
                    compEnded.set(true)
                } else {

                    // ObservableBoolean.set notifies only on a change, and the value already
                    // starts false, so notifyChange is needed for the callback to run for the
                    // false state.
                    compEnded.set(false)
                    compEnded.notifyChange()
                    log("进入赛事倒计时时间 enterCompTime ：${enterCompTime}")
                    log("进入赛事倒计时时间 currentTimeMi ：${System.currentTimeMillis()}")
                    log("进入赛事倒计时时间               ：${ms}")
                    // The timer keeps the binding until onDestroy cancels it.
                    enterCompTimer = object: CountDownTimer(ms, DateUtils.SECOND_IN_MILLIS) {
                        override fun onFinish() {
                            cancel()
                            compEnded.set(true)
                        }

                        // Example: 125400 ms left gives totalSeconds 125, so the text is "2 : 5";
                        // seconds are not zero-padded. Minutes are taken modulo 60, so 3700 s
                        // shows "1 : 40".
                        override fun onTick(millisUntilFinished: Long) {
                            val totalSeconds: Float = floor(millisUntilFinished / (1000f))
                            val minutes: Int = floor(totalSeconds / 60 % 60).toInt()
                            val seconds: Int = floor(totalSeconds % 60).toInt()
                            binding!!.tvEnterCompCountDown.text = "$minutes : $seconds"
                        }
                    }
                    enterCompTimer!!.start()
                }
            } catch (e: NumberFormatException) {
                // A bad time string never starts a timer; the screen goes straight to the ended
                // state.
                e.printStackTrace()
                log("${e.message}")
                compEnded.set(true)
            }
        } else { //没有赛事参数，直接展示赛事结束
            compEnded.set(true)
        }

    }


    /**
     * The "say something" field does not open typing; it shows the enter-competition pop-up with
     * the stored zone and game links.
     */
    private fun initInput() {
        binding!!.tvSaySomething.setOnClickListener(ThrottleClickListener {
            showEnterPop(qufu, gameEwmLink, gameEwm)
        })
        binding!!.chatRoot.setOnClickListener(ThrottleClickListener {
            //隐藏键盘
            binding!!.edInput.hideKeyboard(this)
        })
        // Returning false lets the list keep handling the touch for scrolling.
        // requestDisallowInterceptTouchEvent stops parent views from taking the rest of the
        // gesture while the keyboard or input row is being dismissed.
        binding!!.rvChat.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (isKeyboardOpen()) {
                    binding!!.edInput.hideKeyboard(this@CompChatRoomAct)
                    binding!!.rvChat.requestDisallowInterceptTouchEvent(true)
                }
                // The input row is made INVISIBLE, not GONE, so the layout around it does not
                // jump.
                if (binding!!.llInput.isShown) {
                    binding!!.llInput.visibility = View.INVISIBLE
                    binding!!.rvChat.requestDisallowInterceptTouchEvent(true)
                }
                return false
            }
        })
        //键盘
        SoftKeyboardStateHelper(this, binding!!.root, onClose = {
            Log.e("xxx", "onClose")
            setKeyboardOpen(false)
        }) { keyboardHeightInPx ->
            Log.e("xxx", "onOpen")
            // The keyboard height is not used; only the open flag is stored for the chat-list
            // touch handler.
            setKeyboardOpen(true)
        }
        binding!!.fSendText.setOnClickListener(ThrottleClickListener {
            InputSendClick(this, this).invoke()
        })

    }

    /**
     * The adapter is attached once; onReceiveMessage and onReceiveGift append to it later.
     */
    private fun initChatList() {
        binding!!.rvChat.adapter = chatTextMessageAdapter
    }

    private fun initJoinUserList() {
        binding!!.rvJoinUser.adapter = micApplyAdapter
    }


    /**
     * Opening the panel dims the status bar and reloads both sliders from the RTC engine. Closing
     * it fades the panel out and restores the status-bar color that initView set.
     */
    private fun initVolumeOption() {

        // Alpha is set to 0 before VISIBLE so the fade-in starts from transparent instead of
        // flashing at full opacity.
        binding!!.ivVolumeOption.setOnClickListener(ThrottleClickListener {
            window.statusBarColor = Color.parseColor("#8f333333")
            binding!!.llVolumeOption.alpha = 0.0F
            binding!!.llVolumeOption.visibility = View.VISIBLE
            val animator = ObjectAnimator.ofFloat(binding!!.llVolumeOption, "alpha", 0.0F, 1.0F)
            animator.duration = 500
            animator.start()
            // The sliders are reloaded on each open, so volume changes made elsewhere show up here
            // too.
            binding!!.seekBarMusicVolume.setProgress(RCRTCAudioMixer.getInstance().mixingVolume)
            binding!!.seekBarTalkVolume.setProgress(RCRTCEngine.getInstance().defaultAudioStream.recordingVolume)
        })
        binding!!.llVolumeOption.setOnClickListener(ThrottleClickListener {
            // Same color initView sets, so closing the panel returns the status bar to its normal
            // look.
            window.statusBarColor = Color.parseColor("#5EBDC1")
            val animator = ObjectAnimator.ofFloat(binding!!.llVolumeOption, "alpha", 1.0F, 0.0F)
            animator.duration = 500
            animator.start()
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // After the fade the panel goes GONE so its full-screen area stops taking taps.
                override fun onAnimationEnd(animation: Animator) {
                    binding!!.llVolumeOption.alpha = 0.0F
                    binding!!.llVolumeOption.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        })

        // Talk volume runs from 0 to 100. The music slider keeps its layout max, and setMin exists
        // only from API 26, hence the version check.
        binding!!.seekBarTalkVolume.max = 100

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding!!.seekBarTalkVolume.min = 0
            binding!!.seekBarMusicVolume.min = 0
        }

        // Slider changes go straight to the recording or mixing volume through these listeners.
        binding!!.seekBarTalkVolume.setOnSeekBarChangeListener(RecordVolumeListener())
        binding!!.seekBarMusicVolume.setOnSeekBarChangeListener(MixerVolumeListener())

    }

    /**
     * Order matters: extras are read before exclusiveHelper is first touched, adapters are
     * attached before input and buttons, and initButtonAction runs last so the countdown can read
     * enterCompTime.
     */
    override fun initView() {
        LiveDataBus.register(this)

        RoomManager.instance.init()
        window.statusBarColor = Color.parseColor("#5EBDC1")
        // Keeps the screen on for the whole time the room is open.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        intent.apply {
            // orEmpty turns every missing string extra into an empty string, so later code never
            // sees null here.
            liveRoomId = intent.getStringExtra("liveRoomId").orEmpty()
            draralorRoomId = intent.getStringExtra("draralorRoomId").orEmpty()
            gameName = intent.getStringExtra("gameName").orEmpty()
            gameEwmLink = intent.getStringExtra("game_ewm_link").orEmpty()
            gameEwm = intent.getStringExtra("gameEwm").orEmpty()
            qufu = intent.getStringExtra("qufu").orEmpty()
            serverName = intent.getStringExtra("server_name").orEmpty()
            gameType = intent.getStringExtra("gameType").orEmpty()
            jlType = intent.getIntExtra("jl_type", 0)

            enterCompTime = intent.getStringExtra("enterCompTime").orEmpty()
            hostId = intent.getStringExtra("hostId").orEmpty()
        }
        binding!!.roomTimeCountDown.setColors("#ffffff", "#FF3131")
        // First access of exclusiveHelper, which captures hostId and draralorRoomId as they stand
        // now.
        exclusiveHelper.init(liveRoomId, gameName, gameType, jlType, serverName)


        initChatList()
        initJoinUserList()

        initInput()
        initButtonAction()


    }

    /**
     * The helper leaves the room before the timer is cancelled. Cancelling stops onTick from
     * writing to the binding after the activity is gone.
     */
    override fun onDestroy() {
        exclusiveHelper.leaveRoom()

        enterCompTimer?.cancel()
        enterCompTimer = null

        super.onDestroy()
    }


    /**
     * Replaces the whole apply list with the server result. It runs on each resume and on every
     * apply-list change message.
     */
    private fun updateExclusiveMicApply() {
        sealMicServiceVm.micApplyMembers(liveRoomId) {
            micApplyAdapter.setDataList(it)
        }
    }


    //region ===================== 事件 ==================

    //专属聊天室排麦变更
    fun onMicApplyChanged(msg: MicApplyListChangeMessage) {
        Logger.d("专属聊天室排麦更新")
        updateExclusiveMicApply()
    }

    //连麦者被主持人踢下麦时
    fun onMicKick(msg: KickMicMessage) {
        Logger.d("连麦者被主持人踢下麦时")
        val kickUserId = msg.userId
        // Only the kicked user sees the dialog, but the helper is told about every kick, whoever
        // was kicked.
        if (isCurrentUser(kickUserId)) {
            SimpleTextDialog(this).show("提示", "你已被踢下麦")
        }
        exclusiveHelper.onMicKick()
    }

    //播放音乐
    fun onMusicChange(msg: RoomMusicChangedMessage) {
        // An empty or null name means music stopped: the marquee hides, and the music icon comes
        // back only if the current user holds the guest seat.
        if (msg.musicName.isNullOrEmpty()) {
            if (binding!!.guestView.micCacheMap?.userId == CacheManager.getInstance().chatUserId) {
                binding!!.ivMusic.visibility = View.VISIBLE
            }

            binding!!.llMarquee.visibility = View.GONE
            return
        }

        // When another user starts a track, a ready local song is stopped. For the host this is
        // checked against the referee seat, for others against the guest seat.
        if (isHostUser(hostId)) {
            if (!isCurrentUser(msg.userId)) {
                if (binding!!.refereeView.micCacheMap?.userId == CacheManager.getInstance().chatUserId) {
                    if (currentSong !=null) {
                        if(isReady) {
                            RtcRoomManager.instance.stopAudioMixer()
                        }
                    }
                }
            }
        }else {
            if (!isCurrentUser(msg.userId)) {
                if (binding!!.guestView.micCacheMap?.userId == CacheManager.getInstance().chatUserId) {
                    if (currentSong !=null) {
                        if(isReady) {
                            RtcRoomManager.instance.stopAudioMixer()
                        }
                    }
                }
            }
        }

        binding!!.ivMusic.visibility = View.GONE
        binding!!.llMarquee.visibility = View.VISIBLE

        //设置透明度
        val bg = binding!!.llMarquee.background.mutate()
        // Alpha 50 of 255 makes the marquee background mostly see-through. mutate() keeps the
        // change from spreading to other views that share the same drawable.
        bg.alpha = 50
        binding!!.llMarquee.findViewById<TextView>(R.id.play_mic_music_des)?.apply {
            text = msg.musicName
            ellipsize = TextUtils.TruncateAt.MARQUEE; // 设置滚动模式
            isSingleLine = true
            isSelected = true //true 需要设置获取焦点，不然会没有滚动效果

            isFocusable = true;
            isFocusableInTouchMode = true
        }

    }


    //公屏弹幕消息
    fun onReceiveMessage(message: TextMessage) {
        // The callback runs after the message is added and scrolls to the end of the list.
        chatTextMessageAdapter.addMessages(message) {
            binding!!.rvChat.smoothScrollToPosition(chatTextMessageAdapter.itemCount)
        }
    }

    //礼物消息
    fun onReceiveGift(msg: SendGiftMessage) {
        //礼物动画
        Logger.d(" 聊天室 礼物 $msg")
        // addView throws if the view already has a parent, so the parent check makes the overlay
        // get added only on the first gift.
        if (giftContainerView.parent == null) {
            binding!!.chatRoot.addView(giftContainerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // The animation is played over the guest and referee seats, then the gift is also logged
        // as a chat line.
        giftContainerView
            .handleMicGift(msg, sealMicServiceVm, binding!!.guestView, binding!!.refereeView)

        chatTextMessageAdapter.addMessages(msg, sealMicServiceVm) {
            binding!!.rvChat.smoothScrollToPosition(chatTextMessageAdapter.itemCount)
        }
    }


    override fun onResume() {
        super.onResume()
        // Switching the audio mode to normal and unmuting the music stream on each resume undoes
        // any change made while the screen was in the background.
        val audioManager = App.getInstance().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.mode = AudioManager.MODE_NORMAL
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0)
        // Reloads the apply list so fMic and the sidebar match the server after returning.
        updateExclusiveMicApply()


        // Local state is applied first: a ready currentSong shows the marquee, otherwise the host
        // sees the music icon. The server answer from getMusic then replaces this when it has a
        // name.
        if (isHostUser(hostId)) {
            binding!!.ivMusic.visibility = View.VISIBLE
            binding!!.ivVolumeOption.visibility = View.VISIBLE
        }

        //检查是否有音乐正在播放
        if (currentSong != null && isReady) {
            binding!!.ivMusic.visibility = View.GONE
            binding!!.llMarquee.visibility = View.VISIBLE

            val bg = binding!!.llMarquee.background.mutate()
            bg.alpha = 50

            binding!!.llMarquee.findViewById<TextView>(R.id.play_mic_music_des)?.apply {
                text = currentSong?.name
                ellipsize = TextUtils.TruncateAt.MARQUEE; // 设置滚动模式
                isSingleLine = true
                isSelected = true //true 需要设置获取焦点，不然会没有滚动效果

                isFocusable = true;
                isFocusableInTouchMode = true
            }
        }else {
            binding!!.llMarquee.visibility = View.GONE
            if (isHostUser(hostId)) {
                binding!!.ivMusic.visibility = View.VISIBLE

            }
        }
        sealMicServiceVm.getMusic(liveRoomId) {
            // An empty server name leaves whatever the local check above showed.
            if (it.musicName.isEmpty()) return@getMusic
            binding!!.ivMusic.visibility = View.GONE
            binding!!.llMarquee.visibility = View.VISIBLE

            val bg = binding!!.llMarquee.background.mutate()
            bg.alpha = 50

            binding!!.llMarquee.findViewById<TextView>(R.id.play_mic_music_des)?.apply {
                text = it.musicName!!
                ellipsize = TextUtils.TruncateAt.MARQUEE; // 设置滚动模式
                isSingleLine = true
                isSelected = true //true 需要设置获取焦点，不然会没有滚动效果

                isFocusable = true;
                isFocusableInTouchMode = true
            }
        }

    }


    //专属聊天室房间时长变更
    fun onRoomTimeChanged(msg: ExclusiveRoomTimeChangeMessage) {
        Logger.d("专属聊天室房间时长更新 ${msg.roomTime}")


        // roomTime is in seconds. From 1 to 20 s the closing warning turns red, at 0 the activity
        // finishes, and any other value restores the label and updates the clock. Example: 75 shows 1:15.
        if (1 <= msg.roomTime && 20 >= msg.roomTime) {
            //红色
            binding!!.tvRoomTime.text = "专属聊天室即将关闭"
            binding!!.tvRoomTime.setTextColor(Color.parseColor("#B22222"))
            // Example: 15 gives 0 minutes and 15 seconds under the red label; a 3700 value in the
            // other branch shows 1:40 because minutes are taken modulo 60.
            val totalSeconds: Double = msg.roomTime.toDouble()
            val minutes: Int = floor(totalSeconds / 60 % 60).toInt()
            val seconds: Int = floor(totalSeconds % 60).toInt()
            binding!!.roomTimeCountDown.setTime(minutes, seconds)
        } else if (msg.roomTime == 0) {
            // A zero room time closes the screen; onDestroy then leaves the room through the
            // helper.
            finish()
        } else {
            binding!!.tvRoomTime.text = "房间时长"
            binding!!.tvRoomTime.setTextColor(Color.WHITE)
            val totalSeconds: Double = msg.roomTime.toDouble()
            val minutes: Int = floor(totalSeconds / 60 % 60).toInt()
            val seconds: Int = floor(totalSeconds % 60).toInt()
            binding!!.roomTimeCountDown.setTime(minutes, seconds)
        }
    }


    //专属聊天室说话时长变更
    fun onTalkTimeChanged(msg: ExclusiveTalkTimeChangeMessage) {
        Logger.d("专属聊天室说话时长更新 ${msg.talkTime}")

        // The guest seat shows every talk-time update, whichever user it belongs to.
        binding!!.guestView.showCountDown(msg.talkTime.toString())

        if (isCurrentUser(msg.userId)) {
            //说话剩余时间 为1时
            val lastTime = 1
            // The current user leaves the mic on their own when their remaining talk time reaches
            // 1, one step before zero.
            if (msg.talkTime == lastTime) {
                exclusiveHelper.micConnectorDownMic()
            }
        }
    }

    fun onSpeakStateChange(event: SpeakBean) {
        binding!!.refereeView.updateSpeaking(event)
        binding!!.guestView.onSpeakingChanged(event)
    }

    //更新连麦者（包括主持人）的数据。
    fun updateMicConnector(micBeanList: List<MicBean>) {
        Logger.d("更新【连麦者】（包括主持人）的数据 $micBeanList")

        // Both seat views get the full list and each picks its own entries.
        binding!!.refereeView.updateOnCompChatRoom(sealMicServiceVm, micBeanList)
        binding!!.guestView.update(sealMicServiceVm, micBeanList, hostId, liveRoomId)

        // Roles are decided by two different ids: draralorUserId is compared with hostId, and userId
        // is compared with the current user. A bean matching neither changes nothing.
        micBeanList.forEach { micBean ->
            //连麦者中有观众
            //观众中有当前用户
            if (!isSameUser(micBean.draralorUserId, hostId) && isCurrentUser(micBean.userId)) {
                // May run once for each matching bean, so a list that names the current user twice
                // calls the helper twice.
                exclusiveHelper.audienceGoMic()

            } else if (isSameUser(micBean.draralorUserId, hostId) && isCurrentUser(micBean.userId)) {
                //连麦者中有主持人
                //主持人中有当前用户
                exclusiveHelper.setRole(UserRoleType.HOST.value)
            }

        }
    }


    //私聊提醒消息
    fun onReceivePrivateMessage(message: TextMessage) {
        // The tip stays visible until the private-chat button opens the panel.
        binding!!.privateChatNewMsgTip.visibility = View.VISIBLE
    }
    //endregion

    //region ===================== UI 相关 ==================
    private var keyboardOpen = false

    /**
     * Set only by the keyboard helper callbacks in initInput; the chat-list touch handler reads it
     * to decide whether to hide the keyboard.
     */
    fun isKeyboardOpen(): Boolean = keyboardOpen

    fun setKeyboardOpen(boo: Boolean) {
        keyboardOpen = boo
    }


    /**
     * Both branches anchor the same dialog_enter_comp layout above enterCompAnchor, with no
     * dimming and a bottom animation; only the binder differs.
     */
    fun showEnterPop(qufu: String, gameEwmLink: String, gameEwm: String) {
        // The WeChat-zone value gets the QR binder with gameEwm alone. Any other zone, including
        // an empty one, gets the link binder with both the link and the image.
        if (qufu == "微信区") {
            val alert = AnyLayer.popup(binding!!.enterCompAnchor).apply {
                M0(
                    PopupLayer.Align.Direction.VERTICAL,
                    PopupLayer.Align.Horizontal.CENTER,
                    PopupLayer.Align.Vertical.ABOVE,
                    true
                )
                contentView(R.layout.dialog_enter_comp)
                backgroundDimAmount(0.0F)
                gravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                animStyle(DialogLayer.AnimStyle.BOTTOM)
                bindData(EnterPopQrBinder(
                    this@CompChatRoomAct,
                    gameEwm
                )
                )
            }
            alert.show()

        } else {

            val alert = AnyLayer.popup(binding!!.enterCompAnchor).apply {
                M0(
                    PopupLayer.Align.Direction.VERTICAL,
                    PopupLayer.Align.Horizontal.CENTER,
                    PopupLayer.Align.Vertical.ABOVE,
                    true
                )
                contentView(R.layout.dialog_enter_comp)
                backgroundDimAmount(0.0F)
                gravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                animStyle(DialogLayer.AnimStyle.BOTTOM)
                bindData(EnterPopLinkBinder(
                    this@CompChatRoomAct,
                    gameEwmLink,
                    gameEwm
                ))
            }
            alert.show()
        }
    }

    /** Only a user seated on a connector mic may send gifts. */
    private fun isNotCurrentUserMic() = exclusiveHelper.getRole() != UserRoleType.CONNECT_MIC.value

    /**
     * One lazily built dialog is reused; each call loads the new url into it before showing it.
     */
    private fun showQrDialog(url: String){
        showQrDialog.loadQrCode(url  )
        showQrDialog.show()
    }

    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label is only a description of the clip; the copied text replaces the current
        // primary clip.
        val clip = ClipData.newPlainText("simple text", text)
        clipboard.setPrimaryClip(clip)
        toast("复制成功")
    }
    //endregion

}
