/*
 * Runs a voice chat room screen: it reads the room's ids and names from the launching intent,
 * loads room info through chatVM, makes sure an RTC room exists (creating and binding one when
 * liveRoomId is empty), then queries that room and joins it. Incoming room events such as mic
 * applies, invites, kicks, music changes, gifts, text messages and speaking state arrive through
 * the public on* and update* methods, which change binding views and delegate seat and mic work to
 * roomHelper. The fields liveRoomId, hostId, draralorRoomId, roomInfo and imJoined are shared by
 * these paths, and other room actions reach them through the companion accessors. initView must
 * read the intent before the lazy helpers and dialogs are first touched, because they capture the
 * ids at that moment. onDestroy releases eventHelper and cancels the heartbeat timer.
 */
package com.draralor.android.ui.chat.union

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
import androidx.lifecycle.ViewModelLazy
import cn.rongcloud.rtc.api.RCRTCAudioMixer
import cn.rongcloud.rtc.api.RCRTCEngine
import com.draralor.android.App
import com.draralor.android.R
import com.draralor.android.UserRoleType
import com.draralor.android.databinding.ActChatUnionBinding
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
import com.draralor.android.ui.chat.RoomManager
import com.draralor.android.ui.chat.currentSong
import com.draralor.android.ui.chat.getRoomInfo
import com.draralor.android.ui.chat.isCurrentUser
import com.draralor.android.ui.chat.isHostChatUser
import com.draralor.android.ui.chat.isHostUser
import com.draralor.android.ui.chat.isReady
import com.draralor.android.ui.chat.isSameUser
import com.draralor.android.ui.chat.members
import com.draralor.android.ui.chat.setGameSession
import com.draralor.android.ui.chat.setRoomInfo
import com.draralor.android.ui.chat.music.ChatMusciAct
import com.draralor.android.ui.chat.resp.DraralorRoomInfoResp
import com.draralor.android.ui.chat.view.GiftContainerView
import com.draralor.android.ui.dialog.ChatCompListDialog2
import com.draralor.android.ui.dialog.ChatOnlineMicApplyMuteDialog
import com.draralor.android.ui.dialog.SimpleTextDialog
import com.draralor.android.zutils.SoftKeyboardStateHelper
import com.draralor.android.zutils.hideKeyboard
import com.draralor.android.zutils.isActivityDestroyed
import com.draralor.android.zutils.loadImage
import com.tencent.mm.opensdk.utils.Log
import app.prefs.AppSettings
import app.chat.net.PingTask
import app.chat.net.RtcRoomManager
import app.chat.net.StartChatRoomNeedData
import app.chat.mic.MicConnectorHelper
import app.chat.mic.ThrottleClickListener
import com.orhanobut.logger.Logger
import com.like.livedatabus.LiveDataBus
import io.rong.imlib.IRongCoreEnum
import io.rong.message.TextMessage
import java.util.Timer
import kotlin.jvm.JvmStatic
import kotlin.math.abs

class ChatUnionActivity : BaseActivity<ActChatUnionBinding>() {

    /**
     * Set by the SoftKeyboardStateHelper callbacks in initInput and read by the chat list's touch
     * listener to decide whether to hide the keyboard.
     */
    var softKeyboardVisible = false
    private var introduce: String? = null  //房间简介
    /**
     * Starts from the intent extra, is overwritten by each refreshRoomInfo reply (is_follow == 1)
     * and can be changed from outside through setIsFollow; updateFollowIcon only reads it.
     */
    private var isFollow: Boolean = false
    /**
     * Null until the first chatVM.roomInfo reply, so a tap on the room name before then opens
     * ChatRoomDetailAct with null.
     */
    var roomInfo: DraralorRoomInfoResp? = null
    /** Whether the IM join has answered (it may answer before refreshRoomInfo's reply). */
    var imJoined = false

    //房间相关数据
    private var draralorRoomId: String = ""
    /**
     * An empty value means no RTC room is linked yet. checkRoomParams fills it after createRoom,
     * and loadRoomInfo clears it again on error code 30001 so that a new room is created.
     */
    var liveRoomId: String = ""
    private var chatRoomName = ""
    private var chatRoomImage = ""
    private var hostId = ""
    private var gameId = ""
    private var gameName = ""

    // 加入按钮文本
    var joinButtonText = "加入房间"

    /**
     * Built on first access through a custom store and factory, so every use in this activity gets
     * the same instance.
     */
    private val micServiceVM: SealMicServiceVM by ViewModelLazy(SealMicServiceVM::class, ChatUnionMicServiceVMStore(this), ChatUnionMicServiceVMFactory(this))
    private val chatVM: ChatVM by ViewModelLazy(ChatVM::class, ChatUnionChatVMStore(this), ChatUnionChatVMFactory(this))
    private val compRoomListVM: CompRoomListVM by ViewModelLazy(CompRoomListVM::class, ChatUnionCompRoomListVMStore(this), ChatUnionCompRoomListVMFactory(this))

    /**
     * One Timer for the activity's lifetime. It is cancelled in onDestroy, and a cancelled Timer
     * cannot be scheduled again.
     */
    private val timer = Timer()


    /**
     * These six tints are picked by updateNetDelay according to the delay bracket the measured
     * value falls in.
     */
    private val colorFastest = ColorStateList.valueOf(Color.parseColor("#00FF7F"))  // 非常快（<50ms）
    private val colorFast = ColorStateList.valueOf(Color.parseColor("#32CD32"))     // 快（50-100ms）
    private val colorMedium = ColorStateList.valueOf(Color.parseColor("#DAA520"))   // 中等（100-200ms，金黄色）
    private val colorSlow = ColorStateList.valueOf(Color.parseColor("#FF8C00"))     // 慢（200-300ms，深橙色）
    private val colorVerySlow = ColorStateList.valueOf(Color.parseColor("#FF4500"))    // 非常慢（300-500ms，红橙色）
    private val colorBad = ColorStateList.valueOf(Color.parseColor("#FF0000"))         // 极慢（>500ms，纯红）

    companion object {
        // Passes all nine values as extras under the same keys that initView reads back. A null
        // context starts nothing.
        @JvmStatic
        fun start(
            context: Context?, isFollow: Boolean, chatRoomName: String, chatRoomImage: String,
            liveRoomId: String, hostId: String, gameId: String, gameName: String, draralorRoomId: String
        ) {
            context?.startActivity(Intent(context, ChatUnionActivity::class.java).also {
                it.putExtra("isFollow", isFollow)
                it.putExtra("chatRoomName", chatRoomName)
                it.putExtra("chatRoomImage", chatRoomImage)
                it.putExtra("liveRoomId", liveRoomId)
                it.putExtra("hostId", hostId)
                it.putExtra("gameId", gameId)
                it.putExtra("gameName", gameName)
                it.putExtra("draralorRoomId", draralorRoomId)
            })
        }

        // The room's click actions reach the activity's state through these.
        @JvmStatic fun getChatAdapterOf(a: ChatUnionActivity) = a.chatAdapter
        @JvmStatic fun getChatVMOf(a: ChatUnionActivity) = a.chatVM
        @JvmStatic fun getMicServiceVMOf(a: ChatUnionActivity) = a.micServiceVM
        @JvmStatic fun getCompListDialogOf(a: ChatUnionActivity) = a.compListDialog
        @JvmStatic fun getOnlineMicDialog(a: ChatUnionActivity) = a.onlineMicDialog
        @JvmStatic fun getRoomHelperOf(a: ChatUnionActivity) = a.roomHelper
        @JvmStatic fun getDraralorRoomId(a: ChatUnionActivity) = a.draralorRoomId
        @JvmStatic fun getLiveRoomId(a: ChatUnionActivity) = a.liveRoomId
        @JvmStatic fun getHostId(a: ChatUnionActivity) = a.hostId
        @JvmStatic fun getGameId(a: ChatUnionActivity) = a.gameId
        @JvmStatic fun getGameName(a: ChatUnionActivity) = a.gameName
        @JvmStatic fun getIsFollow(a: ChatUnionActivity) = a.isFollow
        @JvmStatic fun setIsFollow(a: ChatUnionActivity, follow: Boolean) { a.isFollow = follow }
        @JvmStatic fun triggerRefreshRoomInfo(a: ChatUnionActivity) = a.refreshRoomInfo()
        @JvmStatic fun triggerUpdateFollowIcon(a: ChatUnionActivity) = a.updateFollowIcon()
    }

    /**
     * Same objects as the companion getters. Reading chatAdapterOf or roomHelperOf creates the
     * lazy instance if it doesn't exist yet.
     */
    internal val chatAdapterOf get() = chatAdapter
    internal val chatVMOf get() = chatVM
    internal val roomHelperOf get() = roomHelper

    /** A throttled click that first closes the private chat panel. */
    private fun View.setLimitClickWithClosePrivateChat(activity: ChatUnionActivity, block: () -> Unit) =
        setOnClickListener(ThrottleClickListener(SetLimitClickWithClosePrivateChatListener2(activity, block)))

    /**
     * The layout inflated into ActChatUnionBinding.
     */
    override fun getLayoutId(): Int = R.layout.act_chat_union

    override fun isLightStatusBar(): Boolean {
        return false
    }

    /**
     * The intent extras are read before refreshRoomInfo and checkRoomParams because both send
     * requests with these ids, and checkRoomParams may build roomHelper, which keeps hostId and
     * draralorRoomId. The heartbeat starts last, after the views it may update are set up.
     */
    override fun initView() {
        initWindow()

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        //房间数据
        isFollow = intent.getBooleanExtra("isFollow", false)
        draralorRoomId = intent.getStringExtra("draralorRoomId") ?: ""
        chatRoomName = intent.getStringExtra("chatRoomName") ?: ""
        chatRoomImage = intent.getStringExtra("chatRoomImage") ?: ""
        liveRoomId = intent.getStringExtra("liveRoomId") ?: ""
        hostId = intent.getStringExtra("hostId") ?: ""
        gameId = intent.getStringExtra("gameId") ?: ""
        gameName = intent.getStringExtra("gameName") ?: ""

        // Asynchronous: its reply can come before or after the IM join, which is why
        // refreshRoomInfo checks imJoined.
        refreshRoomInfo()
        checkRoomParams()
        LiveDataBus.register(this)

        // eventHelper gets its callback before start so that no event is handled without one.
        eventHelper.setCallback(ChatMenuCallback())
        eventHelper.start()

        checkUserLevel()

        initInput()
        initButtonActions()
        initMessageList()
        startHeartbeat()
    }

    /**
     * Sends updateLevelImg only when the server's level image differs from the one stored in
     * AppSettings. A null reply changes nothing.
     */
    internal fun checkUserLevel() {
        chatVM.userInfo { level ->
            level?.let {
                if (it.level_img != AppSettings.getInstance().levelImage) {
                    micServiceVM.updateLevelImg(it.level_img)
                }
            }
        }
    }

    /**
     * Called from initView and again from loadRoomInfo after liveRoomId is cleared. Either branch
     * ends in loadRoomInfo, which joins the room when the query succeeds.
     */
    fun checkRoomParams() {
        log("xxx checkParams $liveRoomId")
        if (liveRoomId.isEmpty()) {
            log("xxx 创建RTC房间")
            // An empty liveRoomId means no RTC room is linked yet. The new room is bound to
            // draralorRoomId and its id is stored in AppSettings. The field must be set before the
            // side view, gift dialog and roomHelper receive it, because they read its value at
            // that moment.
            micServiceVM.createRoom(chatRoomName, chatRoomImage, draralorRoomId, 1) { data ->
                //绑定
                micServiceVM.bindRoom(draralorRoomId, data.roomId)

                //数据填充
                liveRoomId = data.roomId
                AppSettings.getInstance().chatLiveRoomId = data.roomId
                binding.rightSideView.liveRoomId = liveRoomId
                roomHelper.giftDialog.liveRoomId = liveRoomId

                roomHelper.init(liveRoomId)

                //设置房间属性 如果回调说房间不存在 就重新创建
                loadRoomInfo()
            }
        } else {
            // The room already exists, so the helper is set up right away and the room is then
            // queried and joined.
            roomHelper.init(liveRoomId)

            binding.rightSideView.liveRoomId = liveRoomId
            roomHelper.giftDialog.liveRoomId = liveRoomId

            //设置房间属性 如果回调说房间不存在 就重新创建
            loadRoomInfo()
        }
    }

    /**
     * Built on first access by ChatTextMessageAdapterInitializer. The message list, onResume and
     * the message handlers share this one adapter.
     */
    private val chatAdapter: ChatTextMessageAdapter by lazy(ChatTextMessageAdapterInitializer)

    /**
     * Captures liveRoomId at first access. It is first built through roomHelper, so it keeps
     * whatever liveRoomId held when roomHelper was created.
     */
    private val onlineMicDialog by lazy {
        ChatOnlineMicApplyMuteDialog(liveRoomId, this, micServiceVM)
    }

    /**
     * Captures gameId, draralorRoomId and hostId when first built, which happens in
     * initCompListButton during initView, after the extras are read.
     */
    private val compListDialog by lazy {
        ChatCompListDialog2(this, chatVM, compRoomListVM, gameId, draralorRoomId, hostId)
    }

    /**
     * Lazy, so it must not be touched before initView has read hostId and draralorRoomId from the
     * intent. Its first access also builds onlineMicDialog.
     */
    private val roomHelper by lazy {
        ChatUnionHelper(
            this, binding, hostId,
            draralorRoomId, chatVM, micServiceVM,
            onlineMicDialog, chatAdapter
        )
    }

    /**
     * Created with the activity. initView gives it a callback and starts it, and onDestroy
     * releases it.
     */
    private val eventHelper = MicConnectorHelper(this)

    /**
     * Created on the first gift, when onReceiveGift attaches it to chatRoot.
     */
    private val giftView by lazy { GiftContainerView(this) }

    private fun initButtonActions() {
        // Only the room's host gets the music button shown and a marquee that opens the music
        // screen.
        if (isHostUser(hostId)) {
            binding.ivMusic.visibility = View.VISIBLE
            binding.llMarquee.setOnClickListener(ThrottleClickListener {
                startActivity(Intent(this, ChatMusciAct::class.java))
            })
        }

        binding.ivMusic.setOnClickListener(ThrottleClickListener {
            startActivity(Intent(this, ChatMusciAct::class.java))
        })

        // Back and the icon buttons use wrapped action objects; the lambdas below use
        // setLimitClickWithClosePrivateChat, which closes the private chat panel first.
        binding.ivBack.setOnClickListener(ThrottleClickListener(CloseChatAndFinishAction(this, this)))

        updateFollowIcon()
        binding.ivFollow.setOnClickListener(ThrottleClickListener(FollowToggleAction(this, this)))

        //房间信息
        binding.tvRoomName.setLimitClickWithClosePrivateChat(this) {
            ChatRoomDetailAct.start(this, roomInfo, draralorRoomId, hostId)
        }


        binding.tvDeleteAllRoom.setOnClickListener(ThrottleClickListener {
            // Asks the mic service to delete all rooms; InitButtonActionClick5 handles the reply.
            micServiceVM.deleteAllRoom(InitButtonActionClick5)
        })


        binding.tvRank.setOnClickListener(ThrottleClickListener(OpenRankAction(this, this)))



        initCompListButton()

        binding.ivNewMessage.setLimitClickWithClosePrivateChat(this) {
            // Jumps straight to the last message, without the smooth scroll used when messages
            // arrive.
            binding.rvChat.scrollToPosition(chatAdapter.itemCount - 1)
        }

        // 更多
        binding.ivRoomOptions.setOnClickListener(ThrottleClickListener(OpenChatRoomSetMenuAction(this, this)))


        binding.tvComp.setOnClickListener(ThrottleClickListener(ShowCompListDialogAction(this, this)))

        binding.fMic.setLimitClickWithClosePrivateChat(this) {
            // Mic on and off is handled by roomHelper, which holds the mic state.
            roomHelper.toggleMicEnabled()
        }

        binding.fGift.setLimitClickWithClosePrivateChat(this) {
            roomHelper.giftDialog.show()
        }

        binding.tvOpenPrivateChatView.setOnClickListener(ThrottleClickListener(ShowPrivateChatAction(this, this)))

        // The volume panel is set up last among the buttons.
        initVolumeOption()
    }

    private fun initCompListButton() {
        // The activity's store and default factory give activity-scoped instances, so repeat
        // calls return the same view models.
        val myRoomsVM: MyRoomsVM by ViewModelLazy(MyRoomsVM::class, ChatUnionMyRoomsVMStore(this), ChatUnionMyRoomsVMFactory(this))
        val bindAccountVM: BindAccountVM by ViewModelLazy(BindAccountVM::class, ChatUnionBindAccountVMStore(this), ChatUnionBindAccountVMFactory(this))
        // The callback reloads compListButton with the same ids that refreshCompList and onResume
        // use.
        compListDialog.bindData(gameName, myRoomsVM, bindAccountVM, micServiceVM) {
            binding.compListButton.setData(gameId, chatVM, draralorRoomId)
        }
    }

    @SuppressLint("CheckResult")
    private fun initInput() {
        // Opens the input row with an empty field and focus, ready for the keyboard.
        binding.tvSaySomething.setLimitClickWithClosePrivateChat(this) {
            binding.llInput.visibility = View.VISIBLE
            binding.edInput.setText("")
            binding.edInput.requestFocus()
        }

        // A tap on the room background closes the input row, resets the emoji/keyboard panel and
        // hides the keyboard.
        binding.chatRoot.setLimitClickWithClosePrivateChat(this) {
            binding.llInput.visibility = View.GONE
            binding.keyboardPanel.reset()

            binding.edInput.clearFocus()
            hideKeyboard(binding.edInput, this)
        }

        // When the keyboard opens, the right side panel closes so that the two don't overlap.
        SoftKeyboardStateHelper(this, binding.root,
            onClose = {
                Log.e("xxx", "onClose")
                softKeyboardVisible = false
            }, onOpen = {
                Log.e("xxx", "onOpen")
                binding.rightSideView.closeSideView()
                softKeyboardVisible = true
            }
        )

        binding.fSendText.setLimitClickWithClosePrivateChat(this) {
            // Blank input is not sent; the input clears and the panel closes right away, without
            // waiting for the send result.
            ChatUnionSendInputClick(this, this)()
            binding.edInput.clearFocus()
            hideKeyboard(binding.edInput, this)

            binding.llInput.visibility = View.GONE
            binding.keyboardPanel.reset()
        }
    }

    // 每3秒执行一次定时任务
    private fun startHeartbeat() {
        // Starts at once (delay 0) and repeats every 3000 ms. The task runs on the Timer's own
        // thread, not the main thread.
        timer.schedule(PingTask(), 0L, 3L * 1000L)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initMessageList() {
        binding.rvChat.adapter = chatAdapter
        val gesture = GestureDetector(App.getInstance(), object : GestureDetector.SimpleOnGestureListener() {
            /**
             * 处理水平滑动：向左滑动展开右侧面板，向右滑动收起
             */
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                // distanceX is the previous x minus the current x, so a positive value means the
                // finger moved left. For example, distanceY 4 and distanceX 25 with the panel
                // closed binds and opens it; distanceY 12 ignores the event as a vertical scroll.
                if (abs(distanceY) < 10) {
                    if (!binding.rightSideView.isSideViewOpen() && distanceX > 20) {
                        // 向左滑动展开
                        roomHelper.bindRightSideView()
                        binding.rightSideView.openSideView()
                        return true
                    } else if (binding.rightSideView.isSideViewOpen() && distanceX < -20) {
                        // 向右滑动收起
                        binding.rightSideView.closeSideView()
                        return true
                    }
                }
                return false
            }
        })

        binding.rvChat.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Every event goes to the detector, and the listener returns false, so the
                // RecyclerView still scrolls normally.
                gesture.onTouchEvent(event)

                if (softKeyboardVisible) {
                    hideKeyboard(
                        binding.edInput, this@ChatUnionActivity
                    ).also {
                        binding.rvChat.requestDisallowInterceptTouchEvent(true)
                    }
                }

                if (binding.llInput.isShown) {
                    // Set to INVISIBLE here, not GONE as in the other close paths, so the row
                    // keeps its layout space.
                    binding.llInput.visibility = View.INVISIBLE
                    binding.rvChat.requestDisallowInterceptTouchEvent(true)
                }

                // A new touch closes the side panel if it is open and resets the keyboard panel,
                // then lets the event through.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (binding.rightSideView.isSideViewOpen()) {
                        binding.rightSideView.closeSideView()
                    }
                    binding.keyboardPanel.reset()

                    return false //传递事件
                }
                return false
            }

        })
    }

    private fun initVolumeOption() {
        // Fades the panel in over 500 ms and copies the live mixing and recording volumes into the
        // two seek bars, so they show the engine's current values.
        binding.ivVolumeOption.setOnClickListener(ThrottleClickListener {
            binding.llVolumeOption.alpha = 0f // 设置视图透明度为0（全透明）
            binding.llVolumeOption.visibility = View.VISIBLE
            // 创建属性动画
            ObjectAnimator.ofFloat(binding.llVolumeOption, "alpha", 0f, 1f).apply { duration = 500 }.also { it.start() }
            // 同步当前音量到进度条
            binding.seekBarMusicVolume.progress = RCRTCAudioMixer.getInstance().mixingVolume
            binding.seekBarTalkVolume.progress = RCRTCEngine.getInstance().defaultAudioStream.recordingVolume
        })

        binding.llVolumeOption.setOnClickListener(ThrottleClickListener {
            // The end listener is added right after start. The fade lasts 500 ms, so it is in
            // place before the animation ends, and it hides the panel afterwards.
            ObjectAnimator.ofFloat(binding.llVolumeOption, "alpha", 1f, 0f).apply { duration = 500 }.also { anim ->
                anim.start()
                anim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        binding.llVolumeOption.alpha = 0f // 保持全透明
                        binding.llVolumeOption.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        })

        // Only the talk bar's max is set here. Both minimums are set only on API 26 and up,
        // because SeekBar.setMin does not exist below that.
        binding.seekBarTalkVolume.max = 100
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.seekBarTalkVolume.min = 0
            binding.seekBarMusicVolume.min = 0
        }
        // The listeners write the bar values back to the recording and mixing volumes.
        binding.seekBarTalkVolume.setOnSeekBarChangeListener(RecordVolumeListener())
        binding.seekBarMusicVolume.setOnSeekBarChangeListener(MixingVolumeListener())
    }

    /**
     * The default callback is JoinRoomEmpty. refreshIMToken uses it, and loadRoomInfo passes
     * SetRoomInfoLambda.
     */
    private fun joinRoom(function: () -> Unit = JoinRoomEmpty) {
        log("xxx joinRoom $liveRoomId")
        JoinRoomAction(RoomManager, this, function)()
    }

    private fun refreshRoomInfo() {
        // Each reply replaces roomInfo, the session data and the header views, so it can run again
        // when the room info changes.
        chatVM.roomInfo(draralorRoomId) { info ->
            roomInfo = info
            // A join that answered first had no info to store: the room joined takes this one.
            if (imJoined && getRoomInfo() == null) setRoomInfo(info.copy(live_room_id = liveRoomId))
            // Builds the session from the field values at reply time, so a liveRoomId created
            // before the reply is included.
            setGameSession(
                StartChatRoomNeedData(
                    isFollow, chatRoomName, chatRoomImage, liveRoomId,
                    hostId, gameId, gameName, draralorRoomId
                )
            )
            // 背景图：本地无缓存时加载并缓存
            if (AppSettings.getInstance().chatRoomBgImg.isEmpty()) {
                loadImage(binding.ivBg, info.bg_img)
                AppSettings.getInstance().chatRoomBgImg = info.bg_img
            } else if (info.bg_img != AppSettings.getInstance().chatRoomBgImg) {
                loadImage(binding.ivBg, info.bg_img)
            } else {
                loadImage(binding.ivBg, AppSettings.getInstance().chatRoomBgImg)
            }
            binding.tvRoomName.text = info.name
            binding.tvId.text = "ID：" + info.room_id
            binding.tvWelcome.text = info.welcome_message
            // The server's follow state wins over the intent extra, and the icon is redrawn to
            // match.
            isFollow = info.is_follow == 1
            updateFollowIcon()
            introduce = info.introduce
            // Only the host chat user sees the volume button.
            if (isHostChatUser(AppSettings.getInstance().chatUserId)) {
                binding.ivVolumeOption.visibility = View.VISIBLE
            }
        }
    }

    fun sendTextMessage(content: String, extra: String) {
        // Only the forbidden-in-chatroom error code gives a toast, and only while the activity is
        // alive. All other failure codes are silent here.
        RoomManager.sendTextMessage(liveRoomId, content, extra, SendTextMessageCallback(this)) { code ->
            if (!isActivityDestroyed(this) && code == IRongCoreEnum.CoreErrorCode.FORBIDDEN_IN_CHATROOM) {
                toast("已被禁言")
            }
        }
    }

    private fun initWindow() {
        // Draws a transparent status bar over the background image. fitsSystemWindows on chatRoot
        // keeps the content clear of the bars.
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = Color.TRANSPARENT
        }
        binding.chatRoot.fitsSystemWindows = true
    }

    private fun loadRoomInfo() {
        log("xxx setRoomInfo $liveRoomId")
        // A non-null reply joins the room. A null reply does nothing.
        micServiceVM.roomInfo(liveRoomId, { resp ->
            resp?.let { joinRoom(SetRoomInfoLambda) }
        }) { code ->
            // 房间不存在时重新创建
            if (code == 30001) {
                liveRoomId = ""
                checkRoomParams()
            }
        }
    }

    private fun updateFollowIcon() {
        // Chooses between the two drawable resources by the current isFollow value.
        if (isFollow) {
            binding.ivFollow.setImageResource(2131624014)
        } else {
            binding.ivFollow.setImageResource(2131624155)
        }
    }

    private fun refreshCompList() {
        // Reloads the list button with this room's game and room ids.
        binding.compListButton.setData(gameId, chatVM, draralorRoomId)
    }

    fun micApplyResult(msg: MicApplyResultMessage) {
        Logger.d(msg.toString())
        // Result messages for other users are ignored, and result types other than reject or
        // accept do nothing.
        if (isCurrentUser(msg.userId)) {
            when (msg.resultType) {
                "reject" -> {
                    toast("上麦被拒绝")
                    roomHelper.resetAudienceOnMic()
                }
                "accept" -> {
                    toast("同意上麦")
                    roomHelper.audienceGoMic()
                }
            }
        }
    }

    fun micApplyTipByKV(apply: String) {
        // An open apply dialog is refreshed before the red dot is decided, so that it is not shown
        // while the dialog is open.
        if (onlineMicDialog.isShowing) {
            onlineMicDialog.showMode(1)
        }
        when (apply) {
            "1" -> if (isHostUser(hostId) && !onlineMicDialog.isShowing) {
                binding.redDot.visibility = View.VISIBLE
            }
            "0" -> binding.redDot.visibility = View.GONE
        }
    }

    fun micApplyTipByMsg(applyListChange: MicApplyListChangeMessage) {
        // Only refreshes the dialog when it is already open.
        if (onlineMicDialog.isShowing) {
            onlineMicDialog.showMode(1)
        }
    }

    override fun onDestroy() {
        // Releases the connector and stops the heartbeat before the base class tears down.
        eventHelper.release()
        timer.cancel()
        super.onDestroy()
    }

    fun onHostInviteGoMic(msg: MicInviteMessage) {
        // A message that is addressed to the current user and carries the host's draralor id is a
        // reply to the host's own invite. It only shows a toast, and any reply other than accept
        // or reject is silent. Either way, no invite dialog is shown.
        if (isCurrentUser(msg.userId) && isSameUser(msg.draralorUserId, hostId)) {
            if (msg.reply == "accept") {
                toast("观众同意连麦")
                return
            }
            if (msg.reply == "reject") {
                toast("观众拒绝连麦")
            }
            return
        }
        // Any other invite addressed to the current user asks for consent. The reply is sent with
        // the liveRoomId at tap time, and invites for other users are ignored.
        if (isCurrentUser(msg.userId)) {
            roomHelper.tipDialog.show(
                "邀请连麦", "主持人邀请你连麦",
                onCancel = { micServiceVM.micInviteReply(liveRoomId, "reject") },
                onConfirm = { micServiceVM.micInviteReply(liveRoomId, "accept") }
            )
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The keyboard panel gets the key first, for example to close itself on back, and only
        // unhandled keys reach the default handling.
        return if (binding.keyboardPanel.handleKeyDown(keyCode, event)) true else super.onKeyDown(keyCode, event)
    }

    fun onMicKick(msg: KickMicMessage) {
        Logger.d("连麦者被主持人踢下麦时")
        // Only the kicked user sees the dialog, but roomHelper.onMicKick runs for every kick
        // message.
        if (isCurrentUser(msg.userId)) {
            SimpleTextDialog(this).show("提示", "你已被踢下麦")
        }
        roomHelper.onMicKick()
    }

    fun onMusicChange(msg: RoomMusicChangedMessage) {
        // An empty or null name means the music stopped: the marquee hides, and the music button
        // returns for the host chat user only.
        if (msg.musicName.isNullOrEmpty()) {
            if (isHostChatUser(AppSettings.getInstance().chatUserId)) {
                binding.ivMusic.visibility = View.VISIBLE
            }
            binding.llMarquee.visibility = View.GONE
            return
        }
        // 他人切换音乐时停止本地播放
        if (!isCurrentUser(msg.userId)) {
            // The host's own mixing stops only when a song is loaded and ready, and the change
            // came from someone else.
            if (isHostChatUser(AppSettings.getInstance().chatUserId) && currentSong != null && isReady()) {
                RtcRoomManager.stopAudioMixer()
            }
        }
        binding.ivMusic.visibility = View.GONE
        binding.llMarquee.visibility = View.VISIBLE
        // mutate keeps the alpha change (50 of 255) on this view's drawable and does not affect
        // other users of the same background.
        binding.llMarquee.background.mutate().alpha = 50
        val view = binding.llMarquee.findViewById<TextView>(2131297736)
        if (view != null) {
            view.text = msg.musicName
            // The marquee scrolls only when the text is single-line and the view is selected.
            view.ellipsize = TextUtils.TruncateAt.MARQUEE
            view.setSingleLine(true)
            view.isSelected = true
            view.isFocusable = true
            view.isFocusableInTouchMode = true
        }
    }

    /**
     * Only logs. The room fields keep the values read in initView.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        log("onNewIntent")
    }

    fun onReceiveChatRoomMessage(message: TextMessage) {
        // Scrolls to itemCount, one past the last index. The list clamps this and shows the newest
        // message.
        chatAdapter.addMessages(message) {
            binding.rvChat.smoothScrollToPosition(chatAdapter.itemCount)
        }
    }

    fun onReceiveGift(msg: SendGiftMessage) {
        Logger.d(" 聊天室 礼物 $msg")
        // The overlay is added to chatRoot only once, filling it, and is then reused for later
        // gifts.
        if (giftView.parent == null) {
            binding.chatRoot.addView(giftView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        chatAdapter.addMessages(msg, micServiceVM) {
            binding.rvChat.smoothScrollToPosition(chatAdapter.itemCount)
        }
    }

    fun onReceivePrivateMessage(message: TextMessage) {
        // Private messages only show the new-message tip and are not added to the room list.
        binding.privateChatNewMsgTip.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Each resume resets the audio mode to normal and unmutes the music stream before the room
        // views are refreshed.
        val manager = App.getInstance().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        manager.mode = AudioManager.MODE_NORMAL
        manager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0)
        RoomManager.init()
        log("xxx onresume $liveRoomId")
        binding.compListButton.setData(gameId, chatVM, draralorRoomId)
        // Messages that came in while the screen was away are loaded from
        // RoomManager.recentMessages into the adapter.
        if (!RoomManager.recentMessages.isEmpty()) {
            log("onresume " + RoomManager.recentMessages)
            chatAdapter.reloadMessages()
            binding.rvChat.smoothScrollToPosition(chatAdapter.itemCount)
        }
        // The marquee is first set from the locally playing song, then overwritten if getMusic
        // below returns a name.
        if (currentSong != null && isReady()) {
            binding.ivMusic.visibility = View.GONE
            binding.llMarquee.visibility = View.VISIBLE
            binding.llMarquee.background.mutate().alpha = 50
            val view = binding.llMarquee.findViewById<TextView>(2131297736)
            if (view != null) {
                view.text = currentSong?.name
                view.ellipsize = TextUtils.TruncateAt.MARQUEE
                view.setSingleLine(true)
                view.isSelected = true
                view.isFocusable = true
                view.isFocusableInTouchMode = true
            }
        } else {
            binding.llMarquee.visibility = View.GONE
            if (isHostUser(hostId)) {
                binding.ivMusic.visibility = View.VISIBLE
            }
        }
        // An empty music name from the server keeps whatever the local check above showed.
        micServiceVM.getMusic(liveRoomId) {
            if (it.musicName.isEmpty()) {
                return@getMusic
            }
            binding.ivMusic.visibility = View.GONE
            binding.llMarquee.visibility = View.VISIBLE
            binding.llMarquee.background.mutate().alpha = 50
            val view = binding.llMarquee.findViewById<TextView>(2131297736)
            if (view != null) {
                view.text = it.musicName
                view.ellipsize = TextUtils.TruncateAt.MARQUEE
                view.setSingleLine(true)
                view.isSelected = true
                view.isFocusable = true
                view.isFocusableInTouchMode = true
            }
        }
    }

    fun onRoomInfoChanged(msg: RoomInfoChangedMessage) {
        // The room info reloads only when the message's host id matches this room's hostId.
        if (isSameUser(msg.hostUserId, hostId)) {
            refreshRoomInfo()
        }
    }

    fun onSpeakStateChange(event: SpeakBean) {
        log("onSpeakStateChange event = $event")
        // Only the seat view's speaking indicators change.
        binding.micSeatView.updateSpeaking(event)
    }

    fun refreshComp(msg: RoomRefreshCompMessage) {
        refreshCompList()
    }

    fun refreshIMToken() {
        // A null reply leaves the stored token as it is and does not rejoin. Otherwise the new
        // token is stored before joinRoom, so the join uses it.
        micServiceVM.refreshToken { resp ->
            if (resp != null) {
                AppSettings.getInstance().imToken = resp.imToken
                joinRoom()
            }
        }
    }

    fun updateMicConnector(micBeanList: List<MicBean>) {
        Logger.d("更新【连麦者】（包括主持人）的数据 $micBeanList")
        // The seat view is redrawn for all beans first. The loop then only adjusts the current
        // user's role.
        binding.micSeatView.updateView(micServiceVM, micBeanList, hostId, liveRoomId)
        for (bean in micBeanList) {
            // The current user on a seat who is not the host is marked as on mic only when no
            // member entry has the same userId.
            if (!isSameUser(bean.draralorUserId, hostId) && isCurrentUser(bean.userId)) {
                if (!members.values.any { it?.userId == bean.userId }) {
                    roomHelper.markAudienceInMicList()
                }
                continue
            }
            // The current user on the host's seat is given the HOST role type.
            if (isSameUser(bean.draralorUserId, hostId) && isCurrentUser(bean.userId)) {
                roomHelper.setUserRoleType(UserRoleType.HOST.value)
            }
        }
    }

    fun updateNetDelay(delay: Int) {
        // Posted to the UI thread so that it can be called from any thread, such as the Timer's.
        runOnUiThread {
            binding.tvNetDelay.text = "${delay}ms"
            // Example: 150 fails < 50 and < 100 and passes < 200, so it gets colorMedium. A value
            // of exactly 500 gets colorVerySlow, and 501 gets colorBad.
            when {
                delay < 50 -> {
                    binding.ivNetDelay.imageTintList = colorFastest
                    binding.tvNetDelay.setTextColor(colorFastest)
                }
                delay < 100 -> {
                    binding.ivNetDelay.imageTintList = colorFast
                    binding.tvNetDelay.setTextColor(colorFast)
                }
                delay < 200 -> {
                    binding.ivNetDelay.imageTintList = colorMedium
                    binding.tvNetDelay.setTextColor(colorMedium)
                }
                delay < 300 -> {
                    binding.ivNetDelay.imageTintList = colorSlow
                    binding.tvNetDelay.setTextColor(colorSlow)
                }
                delay <= 500 -> {
                    binding.ivNetDelay.imageTintList = colorVerySlow
                    binding.tvNetDelay.setTextColor(colorVerySlow)
                }
                delay > 500 -> {
                    binding.ivNetDelay.imageTintList = colorBad
                    binding.tvNetDelay.setTextColor(colorBad)
                }
            }
        }
    }


}
