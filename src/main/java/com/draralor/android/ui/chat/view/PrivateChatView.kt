/*
 * Runs a private chat panel that slides up inside a live room, with a member list beside a
 * conversation fragment for the selected member. openPrivateChat stores the view models, animates
 * the panel up, loads recent private conversations and turns their targets into members through
 * serviceVM.userBatch, marking one of them with select. When the adapter binds that selected row,
 * it checks follow status both ways and shows the member's cached or newly built
 * MyConversationFragment. Those follow checks decide whether a follow prompt appears and whether a
 * send interceptor is installed. The interceptor blocks link text and sends text or voice only
 * after a friend check; close and onDetachedFromWindow remove it.
 */
package com.draralor.android.ui.chat.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import app.prefs.ActivityTracker
import com.draralor.android.CacheManager
import app.chat.mic.ThrottleClickListener

import com.draralor.android.R
import com.draralor.android.databinding.ItemPrivateChatMemberBinding
import com.draralor.android.databinding.PrivateChatViewBinding
import com.draralor.android.net.ChatVM
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.net.getApiService
import com.draralor.android.resp.ResponseCode
import com.draralor.android.resp.log
import com.draralor.android.resp.toast
import com.draralor.android.ui.chat.fragment.MyConversationFragment
import com.draralor.android.ui.chat.resp.IsFollowResp
import com.draralor.android.ui.chat.resp.MemberBean
import com.draralor.android.ui.chat.resp.RoomMemberResp
import com.draralor.android.zutils.loadImage
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.github.forjrking.drawable.ShapeBuilder

import io.rong.imkit.IMCenter
import io.rong.imkit.MessageInterceptor
import io.rong.imkit.RongIM
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imlib.IRongCallback
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.TextMessage

import java.util.regex.Pattern

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlinx.coroutines.Dispatchers

/**
 * The context must be a FragmentActivity: showFragment does nothing otherwise, and building a new
 * fragment with both view models set casts mContext directly.
 */
class PrivateChatView(
    private val mContext: Context,
    attributeSet: AttributeSet?,
) : RelativeLayout(mContext, attributeSet) {

    /**
     * Inflated without a parent and attached by addView in init, so the layout's root params are
     * not applied from a parent here.
     */
    private val binding = PrivateChatViewBinding.inflate(LayoutInflater.from(mContext))

    /**
     * Set whenever a row with select true is bound; a click on the member equal to this value is
     * ignored.
     */
    private var selectedMember: MemberBean? = null

    /**
     * Keyed by member userId, so each member's fragment is built once and reused when switching
     * back; nothing in this class removes entries.
     */
    private val fragmentCache = mutableMapOf<String, MyConversationFragment>()
    /**
     * Set by openPrivateChat and needed, together with chatVM, before a newly built fragment gets
     * startChat.
     */
    private var sealMicServiceVM: SealMicServiceVM? = null
    /**
     * Assigned only while still null, so the first non-null ChatVM passed to openPrivateChat stays
     * in use.
     */
    private var chatVM: ChatVM? = null
    /**
     * Records whether this view's interceptor is the one installed; every place that clears the
     * interceptor also resets this so it can be installed again.
     */
    private var interceptorEnabled = false

    var liveRoomId = ""

    /** 私聊面板是否展开 */
    var isPrivateChatOpen = false

    /**
     * Binding does more than display: binding the row whose select is true runs the selection work
     * (follow checks, fragment switch, scrolling), so rebinding that row repeats it.
     */
    private val memberAdapter = object :
        BaseRVAdapter<MemberBean>(R.layout.item_private_chat_member) {
        override fun onBindView(holder: BaseVH, data: MemberBean, i: Int) {
            val itemBinding = holder.vhBinding as ItemPrivateChatMemberBinding
            loadImage(itemBinding.avatarImage, data.portrait)
            loadImage(itemBinding.ivFrame, data.xkImage)
            // Any count above 0 makes the frame visible with that number.
            RongIM.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, data.userId, object : RongIMClient.ResultCallback<Int>() {
                override fun onSuccess(p0: Int?) {
                    if (p0 != null && p0 > 0) {
                        itemBinding.ivFrame.isVisible = true
                        itemBinding.tvUnreadCount.text = p0.toString()
                    }
                }

                override fun onError(p0: RongIMClient.ErrorCode?) {
                    log("getUnreadCount error $p0")
                }

            })
            // Throttled click clears the unread badge locally before changing the selection;
            // clicking the already selected member does nothing.
            holder.itemView.setOnClickListener(ThrottleClickListener {
                if (data != selectedMember) {
                    itemBinding.ivFrame.isVisible = false
                    itemBinding.tvUnreadCount.text = "0"
                    singleChoice(i)
                }
            })
            // Unselected rows take the else branch and get a white background, which is needed
            // because recycled views may still carry the selected shape.
            if (data.select) {
                selectedMember = data
                val chatVM = chatVM
                if (chatVM != null) {
                    // The first check passes the member first and the current user second; only
                    // when its is_gz is 1 is the reversed pair queried. Example: first 1 and
                    // second 0 shows the prompt and installs the interceptor; first 1 and second 1
                    // removes the interceptor; first 0 installs it and hides the prompt.
                    chatVM.isFollow(
                        data.userId,
                        CacheManager.getInstance().chatUserId
                    ) { resp: IsFollowResp ->
                        if (resp.is_gz == 1) {
                            // Reads the field again inside the callback instead of reusing the
                            // local captured before the request.
                            val vm = this@PrivateChatView.chatVM
                            if (vm != null) {
                                vm.isFollow(
                                    CacheManager.getInstance().chatUserId,
                                    data.userId
                                ) { me: IsFollowResp ->
                                    if (me.is_gz != 1) {
                                        binding.rlFollow.isVisible = true
                                        binding.followText.apply {
                                            background = ShapeBuilder().apply {
                                                f("#fcfcfc")
                                                e(10f)
                                                h("#121212", 0.5f)
                                            }.a()
                                            setOnClickListener(ThrottleClickListener {
                                                // Uses the same argument order as the reversed
                                                // check; on completion only the prompt is hidden,
                                                // and the interceptor stays installed.
                                                this@PrivateChatView.chatVM?.follow(
                                                    CacheManager.getInstance().chatUserId,
                                                    data.userId
                                                ) {
                                                    binding.rlFollow.isVisible = false
                                                }
                                            })
                                        }
                                        binding.ivClose.setOnClickListener(ThrottleClickListener {
                                            binding.rlFollow.isVisible = false
                                        })
                                        // Guarded so repeated binds of the selected row do not
                                        // replace an interceptor that is already installed.
                                        if (!interceptorEnabled) {
                                            installMessageInterceptor()
                                        }
                                    } else {
                                        // Clearing the IMCenter interceptor removes it for every
                                        // send, not only sends made in this panel.
                                        IMCenter.getInstance().setMessageInterceptor(null)
                                        interceptorEnabled = false
                                        binding.rlFollow.isVisible = false
                                    }
                                }
                            }
                        } else {
                            if (!interceptorEnabled) {
                                installMessageInterceptor()
                            }
                            binding.rlFollow.isVisible = false
                        }
                    }
                }

                binding.tvPrivateChatTargetName.text = data.userName

                // The selected row gets a shaped light background; the numbers passed to d are
                // left as they stand.
                holder.itemView.background = ShapeBuilder().apply {
                    d(8f, 0f, 8f, 0f)
                    f("#F5F6F9")
                }.a()

                // A cached fragment is shown again without calling startChat or initConversation a
                // second time.
                if (fragmentCache.containsKey(data.userId)) {
                    fragmentCache[data.userId]?.let {
                        showFragment(it)
                    }
                } else {
                    val fragment = MyConversationFragment()
                    // Without both view models the fragment is still initialised and shown, but
                    // startChat is skipped.
                    if (sealMicServiceVM != null && chatVM != null) {
                        fragment.startChat(
                            mContext as FragmentActivity,
                            chatVM!!,
                            sealMicServiceVM!!,
                            this@PrivateChatView,
                            data.userId,
                            data.userName,
                            data.draralorUserId
                        )
                    }
                    // Targets the member's userId as a private conversation.
                    fragment.initConversation(
                        data.userId,
                        Conversation.ConversationType.PRIVATE,
                        null
                    )
                    showFragment(fragment)
                    // Cached after showFragment, so a later bind of this member reuses this
                    // instance.
                    fragmentCache[data.userId] = fragment
                }

                // Posted so the scroll runs after the current bind instead of during it.
                binding.rvMember.post {
                    binding.rvMember.scrollToPosition(i)
                }
            } else {
                holder.itemView.setBackgroundColor(Color.WHITE)
            }
        }
    }

    /**
     * The panel gets a white shape background; the numbers passed to d are left as they stand.
     */
    init {
        addView(binding.root)
        background = ShapeBuilder().apply {
            d(10f, 10f, 0f, 0f)
            f("#ffffff")
        }.a()
        binding.rvMember.adapter = memberAdapter
        // 空点击监听，消费点击事件
        binding.linearLayout.setOnClickListener { }
        // Like the line above, an empty listener so clicks here are consumed instead of reaching
        // views behind the panel.
        binding.thirdText.setOnClickListener { }
    }

    /**
     * @return true 表示消费了返回事件
     */
    fun onBackKeyPressed(keyCode: Int, event: KeyEvent?): Boolean {
        // Returns false, leaving the key to the host, when the panel is closed, the key is not
        // BACK, or the event is not ACTION_DOWN; only the down event closes the panel.
        if (!isPrivateChatOpen) return false
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event?.action != KeyEvent.ACTION_DOWN) return false
        close()
        return true
    }

    // 关闭私聊功能
    fun close() {
        // Returns early so repeated calls do not start another animation or clear the interceptor
        // again.
        if (!isPrivateChatOpen) return
        // Animates from the current offset back to 0, undoing the -height offset set by
        // openPrivateChat.
        val a = ObjectAnimator.ofFloat(this, "translationY", translationY, 0f)
        a.duration = 200
        a.start()
        // The flag drops at once, not when the 200 ms animation ends.
        isPrivateChatOpen = false
        IMCenter.getInstance().setMessageInterceptor(null)
        interceptorEnabled = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the interceptor when the view leaves the window, so sends elsewhere are not
        // filtered after this view is gone.
        IMCenter.getInstance().setMessageInterceptor(null)
        interceptorEnabled = false
    }

    /**
     * 打开私聊面板，bean 不为空时选中该成员
     */
    fun openPrivateChat(
        serviceVM: SealMicServiceVM?,
        vm: ChatVM?,
        bean: MemberBean? = null
    ) {
        log("openPrivateChat chatServiceVM")
        // A null service view model returns before anything changes, so the panel does not open.
        if (serviceVM == null) return
        sealMicServiceVM = serviceVM
        log("openPrivateChat chatServiceVM")
        if (chatVM == null) chatVM = vm
        log("openPrivateChat chatVM")
        // When the panel is already open, the view models are still updated, but the list is not
        // reloaded and there is no animation.
        if (isPrivateChatOpen) return
        log("openPrivateChat isPrivateChatOpen")
        // Slides up by the current height: with height 600, translationY goes from 0 to -600. An
        // unmeasured view has height 0 and does not move.
        val a = ObjectAnimator.ofFloat(this, "translationY", 0f, -this.height.toFloat())
        a.duration = 200
        a.start()
        log("openPrivateChat anim open")
        isPrivateChatOpen = true
        // Requests one page of at most 20 private conversations, with 0 as the timestamp argument.
        RongCoreClient.getInstance().getConversationListByPage(object : IRongCoreCallback.ResultCallback<List<Conversation>>() {
            override fun onSuccess(p0: List<Conversation>?) {
                log("openPrivateChat getConversationListByPage onSuccess")
                // With no conversations, a passed bean becomes the only selected row; without one,
                // the list is emptied and a toast is shown.
                if (p0.isNullOrEmpty()) {
                    if (bean == null) {
                        toast("没有聊天记录哦")
                        memberAdapter.dataList = mutableListOf()
                    } else {
                        bean.select = true
                        memberAdapter.dataList = mutableListOf(bean)
                    }
                } else {
                    // Example: conversations with A and B plus bean C gives [C, A, B] with C
                    // selected, while bean A just marks the existing A. Without a bean, the first
                    // member is selected.
                    serviceVM.userBatch(p0.map { it.targetId }) { resp: RoomMemberResp ->
                        if (bean != null) {
                            val member = resp.find { it.userId == bean.userId }
                            if (member != null) {
                                member.select = true
                            } else {
                                bean.select = true
                                resp.add(0, bean)
                            }
                        } else {
                            if (resp.isNullOrEmpty()) {
                                toast("没有聊天记录哦")
                            } else {
                                resp[0].select = true
                            }
                        }
                        // The member with select set is the one onBindView treats as selected.
                        memberAdapter.dataList = resp
                    }
                }
            }

            override fun onError(p0: IRongCoreEnum.CoreErrorCode?) {
                // Only logs, leaving the panel open with whatever list it already had.
                log("openPrivateChat getConversationListByPage onError $p0")
            }
        }, 0, 20, Conversation.ConversationType.PRIVATE)
    }

    /**
     * replace swaps out the member's fragment in R.id.fragment, and commit applies it
     * asynchronously.
     */
    private fun showFragment(fragment: ConversationFragment) {
        if (mContext is FragmentActivity) {
            val transaction = mContext.supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment, fragment)
            transaction.commit()
        }
    }

    private fun installMessageInterceptor() {
        log("set MessageInterceptor")
        IMCenter.getInstance().setMessageInterceptor(object : MessageInterceptor {
            override fun interceptReceivedMessage(
                p0: Message?,
                p1: Int,
                p2: Boolean,
                p3: Boolean
            ): Boolean {
                // Received messages always pass through untouched.
                return false
            }

            override fun interceptOnSendMessage(msg: Message?): Boolean {
                if (msg == null) return false
                if (msg.content is TextMessage || msg.content is HQVoiceMessage) {
                    if (msg.content is TextMessage) {
                        val text = (msg.content as TextMessage).content
                        if (text != null) {
                            if (Pattern.compile(
                                    "(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]"
                                ).matcher(text).find()
                            ) {
                                toast("禁止发送链接")
                                return true
                            } else //只判断是否以 www 开头，点 com/cn/top/xyz/net结尾
                                if (text.startsWith("www.") &&
                                    (text.endsWith(".com") ||
                                            text.endsWith(".cn") ||
                                            text.endsWith(".top") ||
                                            text.endsWith(".xyz") ||
                                            text.endsWith(".net"))
                                ) {
                                    toast("禁止发送链接")
                                    return true
                                }
                        }
                    }
                    // Text that passes the link checks, and any voice message, goes on to the
                    // friend check below.
                    log(msg.toString())
                    // A message without the marker extra starts a friend query on the IO
                    // dispatcher in the current activity's lifecycleScope, which cancels it if
                    // that activity is destroyed.
                    if (msg.extra == null || msg.extra != "丢雷老母可以发送消息") {
                        if (msg.targetId != null) {
                            val activity = ActivityTracker.currentActivity() as FragmentActivity?
                            if (activity != null) {
                                activity.lifecycleScope.launch {
                                    // A failed request only logs, so the message is never sent.
                                    val resp = try {
                                        withContext(Dispatchers.IO) {
                                            val params = mapOf(
                                                "ry_token" to CacheManager.getInstance().chatUserId,
                                                "to_ry_token" to msg.targetId
                                            )
                                            getApiService().queryIsFriend(params)
                                        }
                                    } catch (e: Exception) {
                                        log(e.toString())
                                        return@launch
                                    }
                                    if (resp.code == ResponseCode.SUCCESS.code) {
                                        // The resend carries the marker, so when it passes through
                                        // this interceptor again it reaches the return false
                                        // branch and goes out.
                                        msg.extra = "丢雷老母可以发送消息"
                                        RongIM.getInstance().sendMessage(msg, null, null, object : IRongCallback.ISendMessageCallback {
                                            override fun onAttached(p0: Message?) {
                                                if (p0 != null) {
                                                    log("onAttached $p0")
                                                }
                                            }

                                            override fun onSuccess(p0: Message?) {
                                                if (p0 != null) {
                                                    log("onSuccess $p0")
                                                }
                                            }

                                            override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
                                                if (p0 != null && p1 != null) {
                                                    log("onError $p0  error $p1")
                                                }
                                            }
                                        })
                                    } else if (resp.msg != "获取成功") {
                                        toast(resp.msg)
                                    }
                                }
                            }
                        }
                    }
                    // Any extra other than the marker returns true, so the original send is
                    // swallowed. This also holds when no activity or targetId was available, and
                    // then nothing is sent at all.
                    if (msg.extra != "丢雷老母可以发送消息") {
                        return true
                    }
                    // Reached only by resends that carry the marker, which are allowed through.
                    if (msg.extra == "丢雷老母可以发送消息") {
                        return false
                    }
                }
                // Content other than text or voice is logged and sent without checks.
                log(msg.toString())
                return false
            }

            // Nothing is done after a message is sent.
            override fun interceptOnSentMessage(p0: Message?): Boolean {
                return false
            }

        })
        // Set after installing so the bind callbacks skip installing again until something clears
        // it.
        interceptorEnabled = true
    }

}
