/*
 * Shows a slide-in panel of room members beside the chat and lets the host invite members to the
 * mic. openSideView loads the members through the view model into the adapter, then slides this
 * view and the follow arrow left by the panel's width. closeSideView slides both back to zero.
 * Call bindDependencies before opening; until then no members load and the arrow stays still. The
 * sideViewOpen flag guards both animations, so repeated calls do nothing. hostUserId is set from
 * outside and decides how each row is labelled.
 */
package com.draralor.android.ui.chat.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draralor.android.CacheManager
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.AvatarChatViewSiderBinding
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.toast
import com.draralor.android.ui.chat.isCurrentUser
import com.draralor.android.ui.chat.isHostUser
import com.draralor.android.ui.chat.isSameUser
import com.draralor.android.ui.chat.resp.MemberBean
import com.draralor.android.zutils.loadImage
import com.brirotia.dialog.base.dp2px
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH

class ChatRightSideView(
        mContext: Context,
        attributeSet: AttributeSet?
) : FrameLayout(mContext, attributeSet) {
    /**
     * Shared by all four translation animations, in milliseconds.
     */
    private val animDuration = 200L
    /**
     * setSideViewOpen changes this flag without animating, so it can disagree with the panel's
     * actual translationX.
     */
    private var sideViewOpen = false

    private var chatServiceVM: SealMicServiceVM? = null
    var liveRoomId = ""
    var hostUserId = ""
    private var followView: ImageView? = null
    private val recyclerView = RecyclerView(mContext)

    private var onItemClickAction: ((MemberBean) -> Unit)? = null
    private val rightSideAdapter = RightSideAdapter()

    init {
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.topMargin = dp2px(mContext, 25f)
        addView(recyclerView, lp)

        recyclerView.adapter = rightSideAdapter
        recyclerView.layoutManager = LinearLayoutManager(mContext)
    }

    fun bindDependencies(
            followView: ImageView,
            chatServiceVM: SealMicServiceVM,
            liveRoomId: String,
            onItemClickAction: (MemberBean) -> Unit
    ) {
        // Each dependency is kept from the first call only; through this method, later calls with
        // other values are ignored.
        if (this.followView == null) {
            this.followView = followView
        }
        if (this.chatServiceVM == null) {
            this.chatServiceVM = chatServiceVM
        }
        // An empty liveRoomId counts as unset, so passing an empty string leaves it open for the
        // next call.
        if (this.liveRoomId.isEmpty()) {
            this.liveRoomId = liveRoomId
        }
        if (this.onItemClickAction == null) {
            this.onItemClickAction = onItemClickAction
        }
    }

    fun closeSideView() {
        if (!sideViewOpen) {
            return
        }
        // Starts from the current offset rather than a fixed value, so closing works from wherever
        // the panel is.
        val animator = ObjectAnimator.ofFloat(this, "translationX", this.translationX, 0f)
        animator.duration = animDuration
        animator.start()

        followView?.apply {
            setImageResource(R.drawable.seal_ic_left_arrows_2)
            val animator = ObjectAnimator.ofFloat(this, "translationX", this.translationX, 0f)
            animator.duration = animDuration
            animator.start()
        }
        sideViewOpen = false
    }

    fun isSideViewOpen(): Boolean {
        return sideViewOpen
    }

    fun setSideViewOpen(sideViewOpen: Boolean) {
        this.sideViewOpen = sideViewOpen
    }

    fun openSideView() {
        if (sideViewOpen) {
            return
        }
        // The member list is requested again on every open, and the adapter is refilled whenever
        // the callback runs.
        chatServiceVM?.roomMembers(liveRoomId) {
            rightSideAdapter.setDataList(it)
        }

        // Slides left by the measured width: a 120px-wide panel ends at translationX -120. Before
        // layout the width is 0, so nothing visibly moves.
        val animator = ObjectAnimator.ofFloat(this, "translationX", 0f, -this.width.toFloat())
        animator.duration = animDuration
        animator.start()
        followView?.apply {
            setImageResource(R.drawable.seal_ic_left_arrows)
            // The arrow moves by this panel's width, not its own, so both travel the same
            // distance.
            val animator = ObjectAnimator.ofFloat(this, "translationX", 0f, -this@ChatRightSideView.width.toFloat())
            animator.duration = animDuration
            animator.start()
        }
        sideViewOpen = true
    }

    /**
     * Inner class, so binding reads the outer hostUserId, liveRoomId, chatServiceVM and
     * onItemClickAction.
     */
    inner class RightSideAdapter : BaseRVAdapter<MemberBean>(R.layout.avatar_chat_view_sider) {
        override fun onBindView(holder: BaseVH, data: MemberBean, position: Int) {
            val bd = holder.vhBinding as AvatarChatViewSiderBinding
            loadImage(bd.ivPortrait, data.portrait)
            loadImage(bd.ivXkImage, data.xkImage)

            // The "me" tag compares against the cached chat user id, while the click guard below
            // uses isCurrentUser.
            if (data.userId == CacheManager.getInstance().chatUserId) {
                bd.tvMe.visibility = View.VISIBLE
            } else {
                bd.tvMe.visibility = View.GONE
            }

            holder.itemView.setOnClickListener(ThrottleClickListener {
                if (!data.userId.isCurrentUser()) {//不是本人
                    onItemClickAction?.invoke(data)
                }
            })

            //这是主持人本人
            if (hostUserId.isHostUser()) {

                // When the viewer is the host, the host's own row is labelled as host. Every other
                // row shows its name and an invite action that calls micInvite with both ids and
                // toasts when the callback runs.
                if (data.draralorUserId.isSameUser(hostUserId)) {//这是主持人
                    bd.tvName.visibility = View.VISIBLE
                    bd.tvName.text = data.userName
                    bd.tvInvite.text = "主持人"
                } else {
                    bd.tvName.visibility = View.VISIBLE
                    bd.tvName.text = data.userName
                    bd.tvInvite.text = "邀请TA"
                    // The listener captures this row's data, so it is set again on each bind.
                    bd.tvInvite.setOnClickListener(ThrottleClickListener {
                        val uid = data.userId
                        val cid = data.draralorUserId
                        chatServiceVM?.micInvite(liveRoomId, uid, cid) {
                            toast("已发送邀请")
                        }

                    })
                }
            } else {
                //这是主持人
                if (data.draralorUserId.isSameUser(hostUserId)) {
                    bd.tvName.visibility = View.VISIBLE
                    bd.tvName.text = data.userName
                    bd.tvInvite.text = "主持人"
                } else {
                    // Viewers who are not the host get no invite action. tvName is hidden and
                    // tvInvite shows the member's name instead.
                    bd.tvName.visibility = View.GONE
                    bd.tvInvite.text = data.userName
                }
            }

        }

    }


}
