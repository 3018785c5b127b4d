/*
 * Runs a private chat screen. It puts MyConversationFragment into the container and fills the
 * title bar from the "targetId" intent extra. For non-system conversations it also shows online
 * status and tracks follow status in followStatus. Callbacks registered on followStatus, and
 * updateFollowStatus for incoming FollowMsg, decide whether the IM message interceptor is
 * installed. When a "teacherInfo" extra is present it shows a skill banner, creates a player
 * published through the shared mediaPlayer, and inserts a teacher-info message unless fetched
 * history already holds one; onDestroy releases that player.
 */
package com.draralor.android.ui.chat.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.draralor.android.R
import com.draralor.android.databinding.ActMyconversationBinding
import com.draralor.android.im.message.FollowMsg
import com.draralor.android.im.message.WithPlayTeacherInfoMessage
import com.draralor.android.net.ChatVM
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.GameSkill
import com.draralor.android.resp.ReportTypeResp
import com.draralor.android.resp.WithPlayTeacherInfoResp
import com.draralor.android.resp.log
import com.draralor.android.ui.adapter.WithPlayTeacherSkillBannerAdapter
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.chat.RoomManager
import com.draralor.android.ui.chat.mediaPlayer
import com.draralor.android.ui.dialog.ReportDialog
import com.youth.banner.indicator.CircleIndicator
import app.prefs.AppSettings
import app.chat.conversation.ConversationHelper
import app.chat.mic.ThrottleClickListener
import com.google.android.exoplayer2.SimpleExoPlayer
import com.like.livedatabus.LiveDataBus
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * 私聊会话界面
 */
class MyConversationActivity : BaseActivity<ActMyconversationBinding>() {

    /**
     * Public because reportDialog is built with it and helpers such as CheckFriendCallback receive
     * this activity.
     */
    val chatVM: ChatVM by viewModels()
    private val sealMicVM: SealMicServiceVM by viewModels()
    val reportDialog: ReportDialog by lazy {
        ReportDialog(this, chatVM)
    }
    /**
     * Built lazily on first tap of ivOptions. Each tap refreshes its blacklist text before
     * showing.
     */
    private val moreOptionDialog by lazy {
        MoreOptionDialog(this)
    }

    /*
* 关注状态
* */
    val followStatus = ObservableBoolean()

    /**
     * One interceptor instance is reused for every install, so repeated installs replace the same
     * object on IMCenter.
     */
    private val msgInterceptor = MyConversationMsgInterceptor()

    /**
     * The player this activity created, kept apart from the shared mediaPlayer so onDestroy
     * releases only its own.
     */
    private var ownPlayer: SimpleExoPlayer? = null


    override fun initViews() {
        LiveDataBus.register(this)
        val fragment = MyConversationFragment().apply {
            initGiftDialog(this@MyConversationActivity, chatVM, sealMicVM, binding.privateChatView)
        }
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
        // May be null. Every follow-related step below checks for null before using it.
        val targetUserId = intent.getStringExtra("targetId")
        log("targetUserId = $targetUserId")
        val userInfo = RongUserInfoManager.getInstance().getUserInfo(targetUserId)

        binding.ivBack.setOnClickListener(ThrottleClickListener {
            finish()
        })
        // Falls back to a fixed name when RongUserInfoManager has no cached info for the target.
        val userName = userInfo?.name ?: "小伙子"
        binding.tvTitle.text = userName

        binding.ivOptions.setOnClickListener(ThrottleClickListener {
            moreOptionDialog.updateTvPutBlack()
            moreOptionDialog.show()
        })
        // System conversations get a fixed title and no follow, online or options controls.
        // initThisViews, and with it all follow tracking, runs only for other conversations.
        if (ConversationHelper.isSystemConversation(targetUserId)) {
            binding.fFollow.visibility = View.GONE
            binding.llOnline.visibility = View.GONE
            binding.ivOptions.visibility = View.GONE
            binding.tvTitle.text = "系统通知"

        } else {
            initThisViews(targetUserId)
        }

        initTeacherInfo()
        RongIM.getInstance().enableNewComingMessageIcon(true)
        RongIM.getInstance().enableUnreadMessageIcon(true)
        // Asks for mutual-follow state once at start. The followStatus callback asks again
        // whenever the status turns true.
        if (targetUserId != null && !ConversationHelper.isSystemConversation(targetUserId)) {
            checkFriend(targetUserId)
        }
        RoomManager.loadUnreadCount()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * mediaPlayer is a shared top-level variable, so only the player this activity created is
     * released here, and the shared variable is cleared only if it still holds that player.
     */
    override fun onDestroy() {
        ownPlayer?.release()
        if (mediaPlayer === ownPlayer) mediaPlayer = null
        ownPlayer = null
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.act_myconversation
    }

    fun checkFriend(targetUserId: String) {
        // The current user's chat id from AppSettings is the follower side of the query. The
        // result is handled by CheckFriendCallback.
        chatVM.isFollow(AppSettings.getInstance().chatUserId, targetUserId, CheckFriendCallback(this, targetUserId))
    }

    private fun initSkillBanner(item: List<GameSkill>?, id: Int) {
        // With a null or empty list the method returns before touching fBanner or the banner.
        if (item.isNullOrEmpty()) return
        log("teacherInfoResp initSkillBanner = $item")
        binding.fBanner.visibility = View.VISIBLE
        // Ties the banner to this activity's lifecycle before its adapter is set.
        binding.banner.addBannerLifecycleObserver(this).also {
            it.setIndicator(CircleIndicator(this))
        }
        binding.banner.setAdapter(WithPlayTeacherSkillBannerAdapter(item, id))
    }

    private fun initTeacherInfo() {
        // Without this extra there is no banner, no player and no inserted teacher message.
        val teacherInfoResp: WithPlayTeacherInfoResp? = intent.getParcelableExtra("teacherInfo")
        log("teacherInfoResp = $teacherInfoResp")
        teacherInfoResp?.let {
            initSkillBanner(it.game_skill_list, it.pw_id)
            preInsertMessage(it)
        }
    }

    /**
     * Only logs the outcome of sendCancelFollow; onAttached does nothing.
     */
    class CancelFollowCallback : IRongCallback.ISendMessageCallback {
        override fun onAttached(message: Message?) {

        }

        override fun onSuccess(message: Message?) {
            log("发送 ：取消关注  onSuccess")
        }

        override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
            log("发送 ：取消关注  onError " + errorCode)
        }
    }

    var reportType: ReportTypeResp? = null

    private fun initThisViews(targetUserId: String?) {
        // A null id leaves online status and follow tracking entirely unset.
        if (targetUserId == null) return

        chatVM.onlineStatus(targetUserId) {
            (binding.tvTitle.layoutParams as RelativeLayout.LayoutParams).setMargins(0, 15, 0, 0)
            binding.llOnline.visibility = View.VISIBLE

            // Only on_line == 1 counts as online. Any other value, such as 0 or 2, shows the grey
            // offline state.
            if (it.on_line == 1) {
                binding.tvOnline.text = "在线"
                binding.overlayView.setBackgroundColor(Color.GREEN)
            } else {
                binding.tvOnline.text = "离线"
                binding.overlayView.setBackgroundColor(Color.GRAY)
            }


        }
        // These callbacks must be registered before checkFollow below, or the first result would
        // update followStatus without adjusting the interceptor and the follow button.
        followStatus.addOnPropertyChangedCallback(FollowStatusCallback(this, targetUserId))
        // On true, checkFriend decides from the mutual state whether to intercept. On false, the
        // interceptor is installed directly.
        followStatus.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                log("onPropertyChanged followStatus = $followStatus")
                if (followStatus.get()) {

                    // 已经关注：对方也关注时才不拦截铭感消息（与 checkFriend 同一规则）
                    checkFriend(targetUserId)
                } else {
                   installMessageInterceptor()
                }
            }

        })

        chatVM.isFollow(AppSettings.getInstance().chatUserId, targetUserId) {

            // ObservableBoolean only notifies when the value changes. followStatus starts false,
            // so set(false) alone would fire no callback and the interceptor would never be
            // installed; notifyChange forces the callbacks. set(true) changes the value, so it
            // notifies by itself. Any is_gz other than 0 counts as followed.
            if (it.is_gz == 0) {
                followStatus.set(false)
                followStatus.notifyChange()
            } else {
                followStatus.set(true)
            }
        }


    }

    /**
     * The parameter shadows the followStatus field. Its Int is copied into FollowMsg.follow and
     * sent as a private message tagged with an extra text.
     */
    fun sendCancelFollow(targetUserId: String, followStatus: Int) {
        val conversationType = Conversation.ConversationType.PRIVATE
        val content = FollowMsg()
        content.follow = followStatus
        val msg = Message.obtain(targetUserId, conversationType, content)
        msg.extra = "取消关注"

        RongIM.getInstance().sendMessage(msg, null, null, CancelFollowCallback())
    }

    private fun preInsertMessage(b: WithPlayTeacherInfoResp) {
        val conversationType = Conversation.ConversationType.PRIVATE
        val targetId = intent.getStringExtra("targetId").toString()
        val senderId = AppSettings.getInstance().chatUserId
        // mediaPlayer is created only when teacher info was passed in. onDestroy releases it and
        // clears mediaPlayer if it still holds it.
        ownPlayer = SimpleExoPlayer.Builder(this).build()
        // Publishes the player through the shared top-level mediaPlayer so other code can reach
        // it.
        mediaPlayer = ownPlayer
        log("init mediaPlayer")

        // 3. 获取200条消息记录
        RongIMClient.getInstance().getHistoryMessages(
            conversationType,
            targetId,
            -1,
            200,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(messages: List<Message>?) {
                    log("preInsertMessage getHistoryMessages onSuccess")
                    // A null result inserts nothing. The teacher message is inserted only when
                    // none of the up to 200 fetched messages already carries
                    // WithPlayTeacherInfoMessage, so reopening the chat does not add it again
                    // within that range.
                    messages?.let {
                       if( !messages.any{
                           it?.content is WithPlayTeacherInfoMessage
                       }){
                           insertTeacherInfoMessage(b)
                       }
                    }
                }

                // On failure nothing is inserted; the error is only logged.
                override fun onError(e: RongIMClient.ErrorCode) {
                    log("preInsertMessage getHistoryMessages onError ErrorCode = $e")
                }
            })


    }

    private fun insertTeacherInfoMessage(b: WithPlayTeacherInfoResp) {

        val conversationType = Conversation.ConversationType.PRIVATE
        val targetId = intent.getStringExtra("targetId").toString()
        val senderId = AppSettings.getInstance().chatUserId

        // 1. 创建消息实例
        val message = WithPlayTeacherInfoMessage()
        // Copies the display fields from the response into the custom message content.
        message.age = b.age
        message.name = b.nickname
        message.avatarImageUrl = b.head_img
        message.clickFabulous = b.click_fabulous
        message.pwLabel = b.pw_label

        message.onlineRoomName = b.online_room_name
        message.sex = b.sex
        message.voiceUrl = b.voice_url
        message.vip = b.vip
        val receivedStatus = Message.ReceivedStatus(1)

        // 2. 插入后返回的 Message 对象
        RongIMClient.getInstance().insertIncomingMessage(
            conversationType,
            targetId,
            senderId,
            receivedStatus,
            message,
            object : RongIMClient.ResultCallback<Message?>() {
                override fun onSuccess(insertedMessage: Message?) {

                    log("insertMessage 插入消息成功 message = $insertedMessage")
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    log("insertMessage 插入消息失败 errorCode = $errorCode")
                }
            })

    }

    fun installMessageInterceptor() {
        log("set MessageInterceptor")
        // The interceptor is set on the global IMCenter. It stays in place until a later call
        // replaces it or sets it to null.
        IMCenter.getInstance().setMessageInterceptor(msgInterceptor)
    }

    fun updateFollowStatus(msg: FollowMsg) {
        log("updateFollowStatus msg = $msg")
        // follow 0 always installs the interceptor. For a nonzero value, locally followed clears
        // it and not followed installs it. For example, follow = 1 with followStatus true removes
        // interception.
        if (msg.follow == 0) {
            installMessageInterceptor()
        } else {
            if ( followStatus.get()) {

                // 本地已经关注，还收到关注通知，不需要拦截
                IMCenter.getInstance().setMessageInterceptor(null)
            } else {
                // 本地未关注，服务端通知已关注，需要拦截
                installMessageInterceptor()
            }
        }
    }
}
