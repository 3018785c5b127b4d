/*
 * Shows a bottom dialog for one chat room member, with a private-chat tab, a follow toggle tab,
 * and report, send-gift and mute actions. A caller first calls setChatContext to supply the room
 * ids and view models, then setDataAndShow. That call builds the view through create(), fills in
 * the avatar and name, records currentMember and loads the follow state. When both room ids are
 * set it also loads the mute state, and then it shows the dialog. The tab, report and mute
 * handlers read currentMember and the stored view models at click time, so they act on the member
 * shown most recently. Mute state is kept in an ObservableBoolean whose callback rewrites the mute
 * button's text and click action.
 */
package com.draralor.android.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.draralor.android.view.AvatarFrameView
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import com.draralor.android.CacheManager
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.UserInfoManager
import com.draralor.android.databinding.DialogChatUserInfoBinding
import com.draralor.android.net.ChatVM
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.ReportTypeResp
import com.draralor.android.resp.log
import com.draralor.android.resp.toast
import com.draralor.android.ui.chat.isHostUser
import com.draralor.android.ui.chat.resp.MemberBean
import com.draralor.android.ui.chat.view.PrivateChatView
import com.brirotia.dialog.base.BaseBottomDialog
import com.google.android.material.tabs.TabLayout

class ChatUserInfoDialog(private val mContext: FragmentActivity) :
    BaseBottomDialog<DialogChatUserInfoBinding>(mContext) {

    /**
     * Set only by setDataAndShow; the handlers read it when clicked, so a reused dialog acts on
     * the last member shown.
     */
    var currentMember: MemberBean? = null
        private set
    private var chatVM: ChatVM? = null
    private var chatServiceVM: SealMicServiceVM? = null
    private var privateChatView: PrivateChatView? = null
    private var reportTypeResp: ReportTypeResp? = null
    /**
     * Created on the first show that has both room ids; until then the gagState?.set calls do
     * nothing.
     */
    private var gagState: ObservableBoolean? = null

    /**
     * Lazy, so it keeps whatever chatVM holds at the first report click; if setChatContext has not
     * run by then, the report dialog keeps a null view model.
     */
    private val reportDialog: ReportDialog by lazy { ReportDialog(mContext, chatVM) }

    /**
     * Stays empty until setChatContext; if either id is empty, setDataAndShow hides the mute
     * button.
     */
    private var liveRoomId = ""
    private var hostId = ""


    override fun bindView() {

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val tabLayout = dgBinding.tabLayout
        val tabHome = tabLayout.newTab().apply { text = "主页" }
        val tabPrivateChat = tabLayout.newTab().apply { text = "私聊" }
        val tabFollow = tabLayout.newTab().apply { text = "+关注" }
        val tabFollowTa = tabLayout.newTab().apply { text = "邀请TA" }
        // Added unselected so no selection event fires; checkFollowState later finds the follow
        // tab through the "关注" in its text.
        tabLayout.addTab(tabPrivateChat, false)
        tabLayout.addTab(tabFollow, false)

        dgBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs are matched by their text, so changing the "私聊" label would disconnect this
                // branch.
                when (tab?.text) {
                    "私聊" -> {
                        dismiss()
                        privateChatView?.openPrivateChat(chatServiceVM, chatVM, currentMember)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Reselection is handled too, so tapping an already selected private-chat tab still
            // opens the chat.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                when (tab?.text) {
                    "私聊" -> {
                        dismiss()
                        privateChatView?.openPrivateChat(chatServiceVM, chatVM, currentMember)
                    }
                }
            }
        })

        dgBinding.tvReport.setOnClickListener(ThrottleClickListener {
            dismiss()
            // Report types are fetched once and cached in reportTypeResp, and later clicks reuse
            // them; the user id falls back to an empty string when no member is set.
            if (reportTypeResp == null) {
                chatVM?.reportType {
                    reportTypeResp = it
                    reportDialog.show(reportTypeResp, currentMember?.draralorUserId.orEmpty())
                }
            } else {
                reportDialog.show(reportTypeResp, currentMember?.draralorUserId.orEmpty())
            }
        })


    }

    fun setChatContext(
        hostId: String,
        liveRoomId: String,
        chatVM: ChatVM,
        chatServiceVM: SealMicServiceVM,
        privateChatView: PrivateChatView
    ) {
        this.hostId = hostId
        this.liveRoomId = liveRoomId
        this.chatVM = chatVM
        this.chatServiceVM = chatServiceVM
        this.privateChatView = privateChatView

    }

    /**
     * Asks chatVM whether the cached chat user follows this member, where is_gz == 1 means yes. It
     * then sets the tab label and installs a toggle click listener on the tab's view.
     */
    private fun checkFollowState(bean: MemberBean) {
        var isFollow = false
        val tabLayout = dgBinding.tabLayout
        val tabCount = tabLayout.tabCount
        var tabFollow: TabLayout.Tab? = null
        // Both "+关注" and "已关注" contain "关注", so the tab is found in either state; the loop has no
        // break, so the last match wins.
        for (i in 0 until tabCount) {
            val tab = dgBinding.tabLayout.getTabAt(i)
            if (tab?.text?.contains("关注") == true) {
                tabFollow = tab
            }
        }

        // When this returns, no follow query is made and the tab keeps its earlier label and
        // listener.
        if (bean.userId == null) {
            log("memberBean userId==null");return
        }
        chatVM?.isFollow(CacheManager.getInstance().chatUserId, bean.userId) {
            if (it.is_gz == 1) {
                isFollow = true
                tabFollow?.text = "已关注"
            } else {
                isFollow = false
                tabFollow?.text = "+关注"
            }
            // The local isFollow is captured by this listener and flipped in the follow and
            // unFollow callbacks, so each click sends the opposite of the last known state. Each
            // call to checkFollowState replaces this listener.
            tabFollow?.view?.setOnClickListener(ThrottleClickListener {
                chatVM?.let { vm ->
                    if (isFollow) vm.unFollow(CacheManager.getInstance().chatUserId, bean.userId) {
                        isFollow = false
                        tabFollow?.text = "+关注"
                    }
                    else vm.follow(CacheManager.getInstance().chatUserId, bean.userId) {
                        isFollow = true
                        tabFollow?.text = "已关注"
                    }
                }
            })

        }

    }


    /**
     * Replaces the send-gift click action; the dialog is dismissed before block runs.
     */
    fun setSendGiftListener(block: () -> Unit) {
        dgBinding.tvSendGift.setOnClickListener(ThrottleClickListener {
            dismiss()
            block()
        })
    }

    /**
     * A null bean returns without creating or showing anything.
     */
    fun setDataAndShow(bean: MemberBean?, function: ((MemberBean) -> Unit)?) {
        if (bean == null) return
        create() // bindView adds the tabs that checkFollowState looks up
        (dgBinding.avatarView as AvatarFrameView).setAvatarAndFrame(bean.portrait, bean.xkImage)
        dgBinding.tvUserName.text = bean.userName
        currentMember = bean
        checkFollowState(bean)
        UserInfoManager.updateUserInfoCache(bean.userId, bean.userName, bean.portrait, bean.xkImage)


        if (hostId.isNotEmpty() && liveRoomId.isNotEmpty()) {

            // The callback is registered only once per dialog. It reads currentMember and
            // liveRoomId when it fires, so it follows whichever member is shown later.
            if (gagState == null) {
                gagState = ObservableBoolean(false)
                gagState?.let { state ->
                    state.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(p0: Observable?, p1: Int) {
                            if (state.get()) {
//                                禁言
                                dgBinding.tvGag.text = "取消禁言"
                                currentMember?.let { bean ->
                                    dgBinding.tvGag.setOnClickListener(ThrottleClickListener {
                                        // After the server call succeeds, gagState flips, which
                                        // reruns this callback and swaps the button to the
                                        // opposite action.
                                        chatServiceVM?.setMemberGag(liveRoomId, listOf(bean.userId), "remove") {
                                            toast("${bean.userName} 已取消禁言")
                                            gagState?.set(false)
                                        }
                                    })
                                }
                            } else {
                                dgBinding.tvGag.text = "禁言"
                                currentMember?.let { bean ->
                                    dgBinding.tvGag.setOnClickListener(ThrottleClickListener {
                                        chatServiceVM?.setMemberGag(liveRoomId, listOf(bean.userId), "add") {
                                            toast("${bean.userName} 已禁言")
                                            gagState?.set(true)
                                        }
                                    })
                                }
                            }
                        }
                    })
                }

            }

            // The mute button appears only when isHostUser(hostId) is true, and the room's current
            // mute list then decides its state.
            if (isHostUser(hostId)) {
                dgBinding.tvGag.visibility = View.VISIBLE
                chatServiceVM?.gagMembers(liveRoomId) { list ->
                    val isBeGag = (list.find { it.userId == currentMember?.userId } != null)
                    // notifyChange forces the callback even when the value did not change. For
                    // example, on first open with a member who is not muted, set(false) on a false
                    // state fires nothing, so without notifyChange the button's text and click
                    // action would not be set.
                    gagState?.set(isBeGag)
                    gagState?.notifyChange()
                }
            } else {
                dgBinding.tvGag.visibility = View.GONE
            }

            show()
        } else {
            // Without room context, muting is hidden.
            dgBinding.tvGag.visibility = View.GONE
            show()
        }
    }

    /**
     * Layout resource that backs DialogChatUserInfoBinding.
     */
    override fun layout(): Int = R.layout.dialog_chat_user_info


}
