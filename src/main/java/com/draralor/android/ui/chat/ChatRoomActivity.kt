/*
 * Runs one voice chat room screen: it reads the room ids from the launch intent, loads the room
 * details, makes sure an RTC room exists (creating and binding one when liveRoomId is empty), asks
 * the server about it and then joins through RoomManager. The public on… and mic methods turn
 * incoming room events (text, gifts, music changes, kicks, invites, apply results and seat lists)
 * into view updates or calls on ChatRoomHelper. liveRoomId is state shared by nearly every step,
 * and the lazy helpers capture ids when first touched, so initView must read the intent before
 * anything builds them. From initView until onDestroy a Timer runs PingTask every three seconds,
 * and updateNetDelay colours the latency readout.
 */
package com.draralor.android.ui.chat

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.AudioManager
import android.os.Build
import android.text.TextUtils
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import cn.rongcloud.rtc.api.RCRTCAudioMixer
import cn.rongcloud.rtc.api.RCRTCEngine
import com.draralor.android.App
import com.draralor.android.R
import com.draralor.android.UserRoleType
import com.draralor.android.databinding.ActChatRoomBinding
import com.draralor.android.im.kv.MicBean
import com.draralor.android.im.kv.SpeakBean
import com.draralor.android.im.message.KickMicMessage
import com.draralor.android.im.message.MicApplyListChangeMessage
import com.draralor.android.im.message.MicApplyResultMessage
import com.draralor.android.im.message.MicInviteMessage
import com.draralor.android.im.message.RoomInfoChangedMessage
import com.draralor.android.im.message.RoomMusicChangedMessage
import com.draralor.android.im.message.RoomRefreshCompMessage
import com.draralor.android.im.message.SendGiftMessage
import com.draralor.android.net.BindAccountVM
import com.draralor.android.net.ChatVM
import com.draralor.android.net.CompRoomListVM
import com.draralor.android.net.MyRoomsVM
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.log
import com.draralor.android.resp.toast
import com.draralor.android.ui.adapter.ChatTextMessageAdapter
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.chat.music.ChatMusciAct
import com.draralor.android.ui.chat.resp.DraralorRoomInfoResp
import com.draralor.android.ui.chat.resp.MsgExtraBean
import com.draralor.android.ui.chat.resp.RoomInfoResp
import com.draralor.android.ui.chat.view.GiftContainerView
import com.draralor.android.ui.dialog.ChatCompListDialog2
import com.draralor.android.ui.dialog.ChatOnlineMicApplyMuteDialog
import com.draralor.android.ui.dialog.SimpleTextDialog
import com.draralor.android.zutils.SoftKeyboardStateHelper
import com.draralor.android.zutils.hideKeyboard
import com.draralor.android.zutils.isActivityDestroyed
import com.draralor.android.zutils.loadImage
import com.tencent.mm.opensdk.utils.Log
import com.like.livedatabus.LiveDataBus
import com.draralor.android.CacheManager
import app.chat.net.PingTask
import app.chat.net.RtcRoomManager
import app.chat.net.StartChatRoomNeedData
import app.chat.mic.MicConnectorHelper
import app.chat.mic.ThrottleClickListener
import app.logging.AppLogger
import app.ui.statusbar.StatusBarHelper.setupStatusBar
import io.rong.imlib.IRongCoreEnum
import io.rong.message.TextMessage
import java.util.Timer
import kotlin.math.abs

class ChatRoomActivity : BaseActivity<ActChatRoomBinding>() {

    // 标记当前输入框是否为打开状态
    var keyboardOpen: Boolean = false
    /**
     * Details from the last chatVm.roomInfo answer; it stays null until refreshRoomInfo's callback
     * runs.
     */
    var roomInfo: DraralorRoomInfoResp? = null
    var draralorRoomId = ""
    var liveRoomId = ""
    private var chatRoomName = ""
    private var chatRoomImage = ""
    var hostId = ""
    var gameId = ""
    var joinRoomText = "加入房间"
    var gameName = ""
    private var introduce: String? = null
    var followed = false
    val micServiceVm: SealMicServiceVM by viewModels()
    val chatVm: ChatVM by viewModels()
    private val compRoomListVm: CompRoomListVM by viewModels()
    /**
     * Started once in startPeriodicTask and cancelled in onDestroy; a cancelled java.util.Timer
     * cannot take new tasks, so it is never restarted.
     */
    private val pingTimerTask: Timer = Timer()
    val chatTextMessageAdapter: ChatTextMessageAdapter by lazy {
        ChatTextMessageAdapter()
    }
    /**
     * Captures liveRoomId when first built, and building chatRoomHelper forces that, so the dialog
     * keeps whatever liveRoomId held at that moment.
     */
    val onlineMicApplyMuteDialog by lazy {
        ChatOnlineMicApplyMuteDialog(
            liveRoomId, this, micServiceVm
        )
    }
    /**
     * Lazy, so gameId, draralorRoomId and hostId are captured on first use. They must already hold
     * the intent values by then.
     */
    val chatCompListDialog by lazy {
        ChatCompListDialog2(
            this,
            chatVm,
            compRoomListVm,
            gameId,
            draralorRoomId,
            hostId
        )
    }
    /**
     * Built on first access, which in initView happens inside checkParams after the intent is
     * read; hostId and draralorRoomId are passed as values at that time, so later changes to them
     * do not reach the helper.
     */
    val chatRoomHelper by lazy {
        ChatRoomHelper(
            this,
            binding,
            hostId,
            draralorRoomId,
            chatVm,
            micServiceVm,
            onlineMicApplyMuteDialog,
            chatTextMessageAdapter
        )
    }
    /**
     * Created with the activity and given its listener before start() in initView; it is stopped
     * in onDestroy.
     */
    private val rtcHelper = MicConnectorHelper(this)

    /**
     * Created on the first gift and attached to chatRoot only then, in onReceiveGift.
     */
    private val giftContainerView by lazy {
        GiftContainerView(this)
    }

    override fun isLightStatusBar(): Boolean = false
    /**
     * The six tints below are picked by updateNetDelay from the measured delay in milliseconds.
     */
    private val delayColorExcellent: ColorStateList =
        ColorStateList.valueOf(Color.parseColor("#00FF7F")) // 优秀的延迟颜色（春绿色）

    private val delayColorGood: ColorStateList =
        ColorStateList.valueOf(Color.parseColor("#32CD32")) // 良好的延迟颜色（酸橙绿）

    private val delayColorFair: ColorStateList =
        ColorStateList.valueOf(Color.parseColor("#DAA520")) // 一般的延迟颜色（金色）

    private val delayColorPoor: ColorStateList =
        ColorStateList.valueOf(Color.parseColor("#FF8C00")) // 较差的延迟颜色（暗橙色）

    private val delayColorBad: ColorStateList =
        ColorStateList.valueOf(Color.parseColor("#FF4500")) // 很差的延迟颜色（橙红色）

    private val delayColorTerrible: ColorStateList =
        ColorStateList.valueOf(Color.parseColor("#FF0000")) // 糟糕的延迟颜色（红色）

    /**
     * The bottom panel sees key presses first; if it consumes one (for example to close itself),
     * the activity's default handling such as finishing on back is skipped.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (this.binding.bottomPanel.handleKeyDown(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initView() {
        // Registers this activity with LiveDataBus; the registration is not undone in onDestroy in
        // this class.
        LiveDataBus.register(this)
        initWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // All extras are read before refreshRoomInfo, checkParams and the lazy dialogs run,
        // because those copy or send these ids.
        followed = intent.getBooleanExtra("isFollow", false)
        draralorRoomId = intent.getStringExtra("draralorRoomId") ?: ""
        chatRoomName = intent.getStringExtra("chatRoomName") ?: ""
        chatRoomImage = intent.getStringExtra("chatRoomImage") ?: ""
        liveRoomId = intent.getStringExtra("liveRoomId") ?: ""
        hostId = intent.getStringExtra("hostId") ?: ""
        gameId = intent.getStringExtra("gameId") ?: ""
        gameName = intent.getStringExtra("gameName") ?: ""
        // refreshRoomInfo and checkParams both start async requests, so their callbacks may arrive
        // in either order.
        refreshRoomInfo()
        checkParams()
        setupStatusBar(this)
        // The listener must be set before start so no mic event is missed.
        rtcHelper.setListener(MicEventListener())
        rtcHelper.start()
        checkLevel()
        initInput()
        initButtonAction()
        initChatList()
        // The ping timer starts last, after the room setup requests are on their way.
        startPeriodicTask()
    }

    /**
     * Runs on every return to the screen, including coming back from the music screen, so it
     * resets audio mode, reloads cached messages and redraws the music marquee.
     */
    override fun onResume() {


        super.onResume()
        (App.instance.getSystemService(Context.AUDIO_SERVICE) as AudioManager).apply {
            // MODE_NORMAL leaves call mode so the music stream plays as normal media audio.
            mode = AudioManager.MODE_NORMAL
            adjustStreamVolume(
                AudioManager.STREAM_MUSIC, 100, 0
            )
        }
        // RoomManager.init() runs before recentMessages is read below.
        RoomManager.init()
        log("xxx onresume $liveRoomId")
        binding.compListView.setData(gameId, chatVm, draralorRoomId)
        // Messages kept by RoomManager while the screen was away are redrawn, and the list scrolls
        // to itemCount, one past the last index, to land on the newest line.
        if (RoomManager.recentMessages.isNotEmpty()) {
            log("onresume ${RoomManager.recentMessages}")

            chatTextMessageAdapter.reloadMessages()
            binding.rvChat.smoothScrollToPosition(chatTextMessageAdapter.itemCount)
        }

        // currentSong and ready describe the song this device has loaded; only when both are set
        // is the marquee shown, otherwise only the host gets the music button back.
        if (currentSong != null && ready) {
            binding.ivMusic.setVisibility(View.GONE)
            binding.llMarquee.setVisibility(View.VISIBLE)
            // mutate() gives this view its own drawable state, so the alpha of 50 (out of 255)
            // does not leak to other views sharing the same background.
            binding.llMarquee.background.mutate().alpha = 50
            binding.llMarquee.findViewById<TextView>(R.id.tv_music)?.apply {
                text = currentSong?.name
                ellipsize = TextUtils.TruncateAt.MARQUEE
                isSingleLine = true
                // A TextView marquee only scrolls while selected, so isSelected must stay true
                // together with single line and MARQUEE ellipsize.
                isSelected = true
                isFocusable = true
                isFocusableInTouchMode = true
            }
        } else {
            binding.llMarquee.setVisibility(View.GONE)
            if (isHostUser(hostId)) {
                binding.ivMusic.setVisibility(View.VISIBLE)
            }
        }

        // The server's current music then overrides the local view; an empty name returns early
        // and leaves whatever state was set above.
        micServiceVm.getMusic(liveRoomId) {
            if (it.musicName.isEmpty()) {
                return@getMusic
            }
            binding.ivMusic.setVisibility(View.GONE)
            binding.llMarquee.setVisibility(View.VISIBLE)
            binding.llMarquee.background.mutate().alpha = 50
            binding.llMarquee.findViewById<TextView>(R.id.tv_music)?.apply {
                text = it.musicName
                ellipsize = TextUtils.TruncateAt.MARQUEE
                isSingleLine = true
                isSelected = true
                isFocusable = true
                isFocusableInTouchMode = true
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initChatList() {
        binding.rvChat.adapter = chatTextMessageAdapter // 为RecyclerView设置适配器

        // 横向滑动时打开或关闭私聊面板
        val gestureDetector: GestureDetector = GestureDetector(
            App.instance,
            object : GestureDetector.SimpleOnGestureListener() {
                // distanceX is the previous x minus the new x, so it is positive when the finger
                // moves left.
                override fun onScroll(
                    e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float
                ): Boolean {
                    // Only nearly horizontal moves count: for example a step from x=300 to x=270
                    // with y changing by 4 gives distanceX=30, which opens the private chat; a
                    // step to the right of more than 20 pixels closes it.
                    if (abs(distanceY) < 10) {
                        if (binding.privateChatView.isPrivateChatOpen.not() && distanceX > 20) {
                            binding.privateChatView.openPrivateChat(micServiceVm, chatVm)
                            return true
                        } else if (binding.privateChatView.isPrivateChatOpen && distanceX < -20) {
                            binding.privateChatView.close()
                            return true
                        }
                    }
                    return false
                }
            }
        )

        // The touch listener first feeds the gesture detector, then dismisses the keyboard, the
        // input row and the panels, and always returns false so the list still scrolls.
        binding.rvChat.setOnTouchListener(

            object : View.OnTouchListener {
                override fun onTouch(view: View, event: MotionEvent): Boolean {
                    gestureDetector.onTouchEvent(event)
                    // keyboardOpen is kept by the SoftKeyboardStateHelper callbacks in initInput.
                    if (keyboardOpen) {
                        hideKeyboard(binding.edInput, this@ChatRoomActivity)
                        // Stops parent views from intercepting the rest of this gesture while the
                        // keyboard or input row is being dismissed.
                        binding.rvChat.requestDisallowInterceptTouchEvent(true)
                    }
                    if (binding.llInput.isShown) {
                        binding.llInput.visibility = View.INVISIBLE
                        binding.rvChat.requestDisallowInterceptTouchEvent(true)
                    }
                    // 当手指按下时
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        // On ACTION_DOWN the private chat is closed, so any touch on the list, not
                        // only a swipe, closes it.
                        if (binding.privateChatView.isPrivateChatOpen) {
                            binding.privateChatView.close()
                        }
                        binding.bottomPanel.hide()
                    }

                    // 若返回false，继续允许 RecyclerView 处理其他照常的滑动操作
                    return false
                }

            }
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initInput() {

        // Tapping the placeholder shows the input row and focuses the edit field.
        binding.tvSaySomething.setOnClickListener(ThrottleClickListener {
            binding.llInput.visibility = View.VISIBLE
            binding.edInput.requestFocus()
        })
        // A tap on the empty root closes the private chat, input row, keyboard and bottom panel
        // together.
        binding.chatRoot.setOnClickListener(ThrottleClickListener {
            binding.privateChatView.close()
            binding.llInput.visibility = View.INVISIBLE
            hideKeyboard(binding.edInput, this)
            binding.bottomPanel.hide()
        })
        // The first lambda runs when the keyboard closes and the trailing one when it opens;
        // opening also closes the private chat.
        SoftKeyboardStateHelper(this, binding.root, onClose = {
            Log.e("xxx", "onClose")
            keyboardOpen = false

        }) {
            Log.e("xxx", "onOpen")
            binding.privateChatView.close()

            keyboardOpen = true

        }
        // The send button always clears the input and closes the keyboard and panels, even when
        // nothing was sent.
        binding.fSendText.setOnClickListener(ThrottleClickListener {
            val text = binding.edInput.text.toString()
            // Whitespace-only text shows a toast; other text is sent as typed, without trimming,
            // with a JSON extra holding the user's cached level image.
            if (text.isNotBlank()) {
                sendTextMessage(
                    text, MsgExtraBean("聊天内容", CacheManager.getInstance().levelImage).toJsonStr()
                )
            } else {
                toast("请输入内容")
            }
            // These run on both branches, so blank input still dismisses the keyboard.
            hideKeyboard(binding.edInput, this)
            binding.privateChatView.close()
            binding.edInput.setText("")
            binding.bottomPanel.hide()

        })
    }

    /**
     * Sends to the current liveRoomId through RoomManager; ChatRoomSentMessageAppendAction gets
     * this activity and the trailing lambda receives an error code.
     */
    fun sendTextMessage(content: String, extra: String) {

        RoomManager.sendTextMessage(
            liveRoomId, content, extra, ChatRoomSentMessageAppendAction(this)
        ) {

            // Only FORBIDDEN_IN_CHATROOM gives feedback, and only if the activity is still alive;
            // any other error code is ignored here.
            if (!isActivityDestroyed(this) && it == IRongCoreEnum.CoreErrorCode.FORBIDDEN_IN_CHATROOM) {
                toast("已被禁言")
            }
        }

    }

    private fun startPeriodicTask() {
        // First run is immediate, then every 3000 ms on the Timer's own background thread, not the
        // UI thread.
        pingTimerTask.schedule(PingTask(), 0, 3000)
    }

    private fun initButtonAction() {
        // Only the host gets the music button shown and a clickable marquee here; non-hosts reach
        // the music screen only if ivMusic becomes visible elsewhere.
        if (isHostUser(hostId)) {
            binding.ivMusic.setVisibility(View.VISIBLE)
            binding.llMarquee.setOnClickListener(ThrottleClickListener {
                startActivity(Intent(this@ChatRoomActivity, ChatMusciAct::class.java))

            })
        }
        // The listener is set for every user, but the button only acts when it is visible.
        binding.ivMusic.setOnClickListener(ThrottleClickListener {
            startActivity(Intent(this@ChatRoomActivity, ChatMusciAct::class.java))
        })
        binding.ivBack.setOnClickListener(

            ThrottleClickListener(ChatRoomBackClickAction(this)
            ))
        updateFollowIcon()
        binding.ivFollow.setOnClickListener(
            ThrottleClickListener(
                ChatRoomFollowClickAction(this)
            )
        )

        binding.tvRoomName.setOnClickListener(ThrottleClickListener(
            ChatRoomDetailClickAction(this)
        ))
        // deleteAllRoom gets an empty callback, so the result is not shown.
        binding.tvDeleteAllRoom.setOnClickListener(ThrottleClickListener {
            micServiceVm.deleteAllRoom {
            }
        })

        binding.tvRank.setOnClickListener(
            ThrottleClickListener(
                ChatRoomRankClickAction(this)
            )
        )
        initCompListButton()
        binding.ivNewMessage.setOnClickListener(
            ThrottleClickListener(
                ChatRoomMicApplyModeClickAction(this)
            )
        )
        binding.ivRoomOptions.setOnClickListener(
            ThrottleClickListener(
                ChatRoomSetMenuClickAction(this)
            )
        )
        binding.tvComp.setOnClickListener(
            ThrottleClickListener(
                ChatRoomCompListClickAction(this)
            )
        )
        binding.fMic.setOnClickListener(
            ThrottleClickListener(
                ChatRoomMusicToggleClickAction(this)
            )
        )
        binding.fGift.setOnClickListener(
            ThrottleClickListener(
                ChatRoomGiftClickAction(this)
            )
        )
        binding.tvOpenPrivateChatView.setOnClickListener(
            ThrottleClickListener(
                ChatRoomOpenPrivateChatClickAction(this)
            )
        )
        initVolumeOption()

    }

    private fun initCompListButton() {
        // Activity-scoped ViewModels declared locally; they reach only the comp list dialog
        // through bindData.
        val myRoomsVm: MyRoomsVM by viewModels()
        val bindAccountVm: BindAccountVM by viewModels()
        binding.compListView.apply {
            chatCompListDialog.bindData(
                gameName,
                myRoomsVm,
                bindAccountVm,
                micServiceVm
            ) {
                // The callback reloads the inline comp list with the activity's current ids, the
                // same as refreshCompList.
                this@ChatRoomActivity.binding.compListView.setData(gameId, chatVm, draralorRoomId)
            }
        }

    }

    /**
     * If the server's level image differs from the cached one, the server value is pushed through
     * updateLevelImg; a null user info does nothing.
     */
    private fun checkLevel() {
        chatVm.userInfo { userInfoResp ->
            userInfoResp?.let {
                if (it.level_img != CacheManager.getInstance().levelImage) {
                    micServiceVm.updateLevelImg(userInfoResp.level_img)

                }
            }
        }
    }

    /**
     * Draws under a transparent status bar; fitsSystemWindows on chatRoot then pads its content
     * below the bar.
     */
    private fun initWindow() {
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = Color.TRANSPARENT
        }

        binding.chatRoot.setFitsSystemWindows(true)

    }

    override fun getLayoutId(): Int {
        return R.layout.act_chat_room
    }

    /**
     * Fetches the room's details and on each answer refreshes the game session, background, name,
     * id, welcome text, follow state and introduction.
     */
    fun refreshRoomInfo() {
        chatVm.roomInfo(draralorRoomId) { draralorRoomInfoResp ->
            roomInfo = draralorRoomInfoResp

            // The session is built from the fields as they are when the answer arrives; liveRoomId
            // may still be empty if checkParams has not yet created the RTC room.
            setGameSession(
                StartChatRoomNeedData(
                    followed,
                    chatRoomName,
                    chatRoomImage,
                    liveRoomId,
                    hostId,
                    gameId,
                    gameName,
                    draralorRoomId
                )
            )
            // An empty cache loads the server image and stores it; otherwise the server image is
            // loaded either way, and when it differs the cached value is left unchanged.
            if (CacheManager.getInstance().chatRoomBgImg.isEmpty()) {
                loadImage(binding.ivBg, draralorRoomInfoResp.bg_img)
                CacheManager.getInstance().chatRoomBgImg = draralorRoomInfoResp.bg_img
            } else {

                if (draralorRoomInfoResp.bg_img == CacheManager.getInstance().chatRoomBgImg) {
                    loadImage(binding.ivBg, CacheManager.getInstance().chatRoomBgImg)
                } else {
                    loadImage(binding.ivBg, draralorRoomInfoResp.bg_img)
                }
            }
            binding.tvRoomName.text = draralorRoomInfoResp.name
            binding.tvId.text = "ID：${draralorRoomInfoResp.room_id}"
            binding.tvWelcome.text = draralorRoomInfoResp.welcome_message

            // Only is_follow == 1 counts as followed, so 0 or any other value shows the follow
            // icon.
            followed = draralorRoomInfoResp.is_follow == 1
            updateFollowIcon()
            introduce = draralorRoomInfoResp.introduce
            // The volume control button appears only when the cached chat user id is among the
            // room members.
            if (hasMember(CacheManager.getInstance().chatUserId)) {
                binding.ivVolumeOption.setVisibility(View.VISIBLE)
            }

        }

    }

    fun checkParams() {
        log("xxx checkParams $liveRoomId")
        // An empty liveRoomId means there is no RTC room yet. One is created and bound to
        // draralorRoomId, and only then is the new id handed to the helpers. liveRoomId must be
        // assigned before chatRoomHelper.setup and setRoomInfo, because both read it.
        if (liveRoomId.isEmpty()) {
            log("xxx 创建RTC房间")
            micServiceVm.createRoom(
                chatRoomName,
                chatRoomImage,
                draralorRoomId
            ) { rtcRoomCreated ->
                micServiceVm.bindRoom(draralorRoomId, rtcRoomCreated.roomId)
                liveRoomId = rtcRoomCreated.roomId
                // The bubble reopens this live room, whichever of this and refreshRoomInfo answers first.
                setGameSession(StartChatRoomNeedData(followed, chatRoomName, chatRoomImage, liveRoomId, hostId, gameId, gameName, draralorRoomId))
                CacheManager.getInstance().chatLiveRoomId = rtcRoomCreated.roomId
                binding.privateChatView.liveRoomId = liveRoomId
                chatRoomHelper.giftDialog.liveRoomId = liveRoomId
                chatRoomHelper.init(liveRoomId)
                setRoomInfo()
            }
        } else {
            // An id from the intent is used as given; if the server later rejects it, setRoomInfo
            // clears it and re-enters checkParams, which then takes the create branch above.
            chatRoomHelper.init(liveRoomId)
            binding.privateChatView.liveRoomId = liveRoomId
            chatRoomHelper.giftDialog.liveRoomId = liveRoomId
            setRoomInfo()
        }

    }

    /**
     * Asks the server about liveRoomId; a non-null answer joins the room with a no-op callback,
     * and a null answer does nothing.
     */
    private fun setRoomInfo() {
        log("xxx setRoomInfo $liveRoomId")
        val setRoomInfoSuccess: (RoomInfoResp?) -> Unit =
            {
                it?.apply {

                    joinRoom {
                    }
                }
            }

        // Error 30001 clears liveRoomId and runs checkParams again, which creates and binds a new
        // RTC room; every other error code is ignored.
        val setRoomInfoError: (Int) -> Unit = {

            if (it == 30001) {
                liveRoomId = ""
                checkParams()
            }
        }
        micServiceVm.roomInfo(
            liveRoomId, setRoomInfoSuccess, setRoomInfoError
        )
    }

    /**
     * Replaces the cached IM token with a fresh one and joins again; a null answer leaves the old
     * token and does not join.
     */
    fun refreshIMToken() {

        micServiceVm.refreshToken {
            it?.apply {
                CacheManager.getInstance().imToken = it.imToken
                joinRoom()

            }
        }
    }

    /**
     * Permissions are requested and RoomManager connects first; only then does
     * ChatRoomJoinIMRoomAction run, and onJoined is passed on to it.
     */
    private fun joinRoom(onJoined: () -> Unit = {}) {
        log("xxx joinRoom $liveRoomId")
        RoomManager.run {
            requestPermissionsAndConnect(this@ChatRoomActivity) {
                // Inside run, this is RoomManager, which the join action receives together with
                // the activity.
                ChatRoomJoinIMRoomAction(this, this@ChatRoomActivity, onJoined).invoke()
            }
        }
    }

    /**
     * The volume panel fades in and out over 500 ms and is GONE while hidden.
     */
    private fun initVolumeOption() {
        binding.ivVolumeOption.setOnClickListener(ThrottleClickListener {
            binding.llVolumeOption.apply {
                // Alpha is set to 0 before showing so the fade starts from invisible rather than
                // flashing at full opacity.
                alpha = 0f
                visibility = View.VISIBLE
            }
            val animator = ObjectAnimator.ofFloat(binding.llVolumeOption, "alpha", 0f, 1f)
            animator.duration = 500
            animator.start()
            // The bars are loaded from the live mixer and recording volumes each time the panel
            // opens, so they reflect changes made elsewhere.
            binding.seekBarMusicVolume.progress = RCRTCAudioMixer.getInstance().mixingVolume
            binding.seekBarTalkVolume.progress = RCRTCEngine.getInstance().defaultAudioStream.recordingVolume

        })
        binding.llVolumeOption.setOnClickListener(ThrottleClickListener {
            val animator = ObjectAnimator.ofFloat(binding.llVolumeOption, "alpha", 1f, 0f)
            animator.duration = 500
            animator.start()
            // At the end of the fade-out the panel is set GONE so it stops catching clicks, with
            // alpha reset to 0 ready for the next fade-in.
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    binding.llVolumeOption.apply {
                        alpha = 0f
                        visibility = View.GONE
                    }

                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        })
        // Only the talk bar's max is set here.
        binding.seekBarTalkVolume.max = 100;
        // SeekBar.setMin exists only from API 26, so older devices keep the default minimum.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.seekBarTalkVolume.min = 0
            binding.seekBarMusicVolume.min = 0;
        }

        binding.seekBarTalkVolume.setOnSeekBarChangeListener(
            TalkVolumeListener
        )
        binding.seekBarMusicVolume.setOnSeekBarChangeListener(MusicVolumeListener)
    }

    /**
     * Swaps the follow icon from the followed flag; refreshRoomInfo and the follow click action
     * both depend on it to show the current state.
     */
    fun updateFollowIcon() {
        if (followed) {
            binding.ivFollow.setImageResource(R.mipmap.follow_btn)
        } else {
            binding.ivFollow.setImageResource(R.mipmap.new_friend)
        }

    }

    fun refreshCompList() {
        binding.compListView.setData(gameId, chatVm, draralorRoomId)
    }

    /**
     * Posts to the UI thread, so it can be called from the ping Timer's background thread.
     */
    fun updateNetDelay(b: Int) {
        runOnUiThread {
            binding.tvNetDelay.text = b.toString() + "ms"
            when {
                // Ranges: below 50, below 100, below 200 and below 300 each get their own tint;
                // 300 to 500 inclusive is bad, and only above 500 is terrible, so 500 is bad and
                // 501 is terrible. A negative value falls into the first range.
                b < 50 -> {
                    binding.ivNetDelay.setImageTintList(delayColorExcellent) // 优秀的延迟颜色
                    binding.tvNetDelay.setTextColor(delayColorExcellent)
                }

                b < 100 -> {
                    binding.ivNetDelay.setImageTintList(delayColorGood) // 良好的延迟颜色
                    binding.tvNetDelay.setTextColor(delayColorGood)
                }

                b < 200 -> {
                    binding.ivNetDelay.setImageTintList(delayColorFair) // 一般的延迟颜色
                    binding.tvNetDelay.setTextColor(delayColorFair)
                }

                b < 300 -> {
                    binding.ivNetDelay.setImageTintList(delayColorPoor) // 较差的延迟颜色
                    binding.tvNetDelay.setTextColor(delayColorPoor)
                }

                b <= 500 -> {
                    binding.ivNetDelay.setImageTintList(delayColorBad) // 很差的延迟颜色
                    binding.tvNetDelay.setTextColor(delayColorBad)
                }

                b > 500 -> {
                    binding.ivNetDelay.setImageTintList(delayColorTerrible) // 糟糕的延迟颜色
                    binding.tvNetDelay.setTextColor(delayColorTerrible)
                }
            }
        }

    }

    override fun onDestroy() {
        rtcHelper.stop()
        // The timer is cancelled before super.onDestroy so no ping task runs once the activity is
        // torn down.
        pingTimerTask.cancel()
        super.onDestroy()
    }


    /**
     * Only logs: the new intent's extras are not read and getIntent() is not replaced, so the
     * current room keeps running.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        log("onNewIntent")

    }

    /**
     * The list scrolls in the adapter's callback, after the message has been added.
     */
    fun onReceiveChatRoomMessage(message: TextMessage) {
        chatTextMessageAdapter.addMessages(message) {
            binding.rvChat.smoothScrollToPosition(chatTextMessageAdapter.itemCount)
        }

    }

    /**
     * Only shows the unread tip; the message content is not used here.
     */
    fun onReceivePrivateMessage(message: TextMessage) {
        binding.privateChatNewMsgTip.visibility = View.VISIBLE
    }


    fun onReceiveGift(msg: SendGiftMessage) {

        AppLogger.debug(" 聊天室 礼物 $msg")
        // The container is added once, full size over chatRoot; later gifts reuse it because it
        // then has a parent.
        if (giftContainerView.parent == null) {
            binding.chatRoot.addView(
                giftContainerView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // Each gift is both animated over the host and mic seats and added as a line in the chat
        // list.
        giftContainerView.onReceiveGift(msg, binding.hostAndMicView, micServiceVm)
        chatTextMessageAdapter.addMessages(msg, micServiceVm) {
            binding.rvChat.smoothScrollToPosition(chatTextMessageAdapter.itemCount)
        }
    }

    /**
     * The message content is not read; any refresh message reloads the whole comp list.
     */
    fun refreshComp(msg: RoomRefreshCompMessage) {
        refreshCompList()
    }

    fun onRoomInfoChanged(msg: RoomInfoChangedMessage) {

        // Room info is re-fetched only when the message's host matches the stored hostId.
        val sameUser = isSameUser(msg.hostUserId, hostId)
        if (sameUser) {
            refreshRoomInfo()

        }
    }

    /**
     * An empty music name hides the marquee and gives room members the music button; a non-empty
     * name shows it in the marquee.
     */
    fun onMusicChange(msg: RoomMusicChangedMessage) {
        if (msg.musicName.isNullOrEmpty()) {
            if (hasMember(CacheManager.getInstance().chatUserId)) {
                binding.ivMusic.setVisibility(View.VISIBLE)
            }
            binding.llMarquee.setVisibility(View.GONE)
        } else {

            // When another user sets music and this member has a loaded song ready, the local
            // audio mixer is stopped, so this device's own mixing ends when someone else's song
            // starts.
            if (!isCurrentUser(msg.userId)) {
                if (hasMember(CacheManager.getInstance().chatUserId)) {
                    if (currentSong != null && ready) {
                        RtcRoomManager.stopAudioMixer()
                    }
                }
            }

            binding.ivMusic.setVisibility(View.GONE)
            binding.llMarquee.setVisibility(View.VISIBLE)
            binding.llMarquee.background.mutate().alpha = 50
            binding.llMarquee.findViewById<TextView>(R.id.tv_music)?.apply {
                text = msg.musicName
                ellipsize = TextUtils.TruncateAt.MARQUEE
                isSingleLine = true
                isSelected = true
                isFocusable = true
                isFocusableInTouchMode = true
            }

        }
    }

    /**
     * The dialog is shown only to the kicked user, but chatRoomHelper.onMicKick runs for everyone
     * who receives the message.
     */
    fun onMicKick(msg: KickMicMessage) {
        AppLogger.debug("连麦者被主持人踢下麦时")
        if (isCurrentUser(msg.userId)) {
            SimpleTextDialog(this).show("提示", "你已被踢下麦")
        }
        chatRoomHelper.onMicKick()
    }

    /**
     * A message for the current user whose draralorUserId matches the host is treated as an
     * answer: accept and reject toast, other replies are silent, and no invite dialog opens.
     */
    fun onHostInviteGoMic(msg: MicInviteMessage) {
        if (isCurrentUser(msg.userId) && isSameUser(
                msg.draralorUserId, hostId
            )
        ) {

            if (msg.reply == "accept") {
                toast("观众同意连麦")
            } else if (msg.reply == "reject") {
                toast("观众拒绝连麦")
            }
            return
        }
        // Otherwise the invited user is asked, and either button sends the matching reply for
        // liveRoomId.
        if (isCurrentUser(msg.userId)) {

            chatRoomHelper.tipDialog.show("邀请连麦",
                "主持人邀请你连麦",
                onCancel = {
                    micServiceVm.micInviteReply(
                        liveRoomId,
                        "reject"
                    )
                },
                onConfirm = {

                    micServiceVm.micInviteReply(
                        liveRoomId,
                        "accept"
                    )
                })
        }
    }


    /**
     * The message's content is not read; it only refreshes the apply dialog when it is open.
     */
    fun micApplyTipByMsg(applyListChange: MicApplyListChangeMessage) {
        if (onlineMicApplyMuteDialog.isShowing) {
            onlineMicApplyMuteDialog.showMode(1)
        }
    }

    /**
     * The value is compared as a string: "1" shows the red dot to the host only while the apply
     * dialog is closed, "0" hides it for everyone, and any other value only refreshes an open
     * dialog.
     */
    fun micApplyTipByKV(apply: String) {
        if (onlineMicApplyMuteDialog.isShowing) {
            onlineMicApplyMuteDialog.showMode(1)
        }
        when (apply) {
            "1" -> {
                if (isHostUser(hostId) && !onlineMicApplyMuteDialog.isShowing) {
                    binding.redDot.visibility = View.VISIBLE
                }
            }

            "0" -> {
                binding.redDot.visibility = View.GONE
            }
        }
    }

    /**
     * Results for other users are ignored; reject clears this user's active mic state and accept
     * puts them on the mic, and any other result type does nothing.
     */
    fun micApplyResult(msg: MicApplyResultMessage) {
        AppLogger.debug(msg.toString())
        if (isCurrentUser(msg.userId)) {
            when (msg.resultType) {
                "reject" -> {
                    toast("上麦被拒绝")
                    chatRoomHelper.clearMicActive()

                }

                "accept" -> {
                    toast("同意上麦")
                    chatRoomHelper.setAudienceOnMic()
                }
            }
        }
    }

    /**
     * Forwards speaking state straight to the seats view.
     */
    fun onSpeakStateChange(event: SpeakBean) {
        log("onSpeakStateChange event = $event")
        binding.hostAndMicView.updateSpeaking(event)
    }

    fun updateMicConnector(micBeanList: List<MicBean>) {
        AppLogger.debug("更新【连麦者】（包括主持人）的数据 $micBeanList")
        // The seats view is redrawn from the full list first; the loop then only adjusts the local
        // role for entries that are the current user.
        binding.hostAndMicView.updateView(micServiceVm, micBeanList, hostId, liveRoomId)
        for (bean in micBeanList) {
            // A non-host entry for the current user takes the mic locally (connector role and
            // button) while members, filled later by the seats' userInfo callbacks, lacks him.
            if (!isSameUser(bean.draralorUserId, hostId) && isCurrentUser(bean.userId)) {
                // 自己在麦上却不在成员列表中
                if (!members.values.any { it?.userId == bean.userId }) {
                    chatRoomHelper.audienceGoMic()
                }
                continue
            }
            // When the host's own entry is the current user, the local role is set to host;
            // entries for other users change nothing.
            if (isSameUser(bean.draralorUserId, hostId) && isCurrentUser(bean.userId)) {
                chatRoomHelper.setRole(UserRoleType.HOST.value)
            }
        }
    }

    /**
     * Single entry point for opening a room; its extra keys must match those read in initView.
     */
    companion object RoomLauncher {
        @JvmStatic
        fun start(
            context: Context?,
            isFollow: Boolean,
            chatRoomName: String,
            chatRoomImage: String,
            liveRoomId: String,
            hostId: String,
            gameId: String,
            gameName: String,
            draralorRoomId: String
        ) {
            // A null context makes this a no-op.
            context?.startActivity(
                Intent(
                    context, ChatRoomActivity::class.java
                ).putExtra("isFollow", isFollow)
                    .putExtra("chatRoomName", chatRoomName)
                    .putExtra("chatRoomImage", chatRoomImage)
                    .putExtra("liveRoomId", liveRoomId).putExtra("hostId", hostId)
                    .putExtra("gameId", gameId)
                    .putExtra("gameName", gameName)
                    .putExtra("draralorRoomId", draralorRoomId)

            )
        }
    }
}
