/*
 * Shows a voice-chat seat panel: the host seat uses the binding's own host widgets, and the guest
 * seats use AvatarChatMicView instances, all indexed by seat position. updateView takes the seat
 * list, clears empty seats at once and fills occupied ones after an asynchronous user lookup. Each
 * lookup result is written into the shared members table and, for the local user, into micBean.
 * updateSpeaking and onViewClick read members by the same position, so they only reflect seats
 * whose lookup has already returned. pendingUserIds keeps lookups that return out of order from
 * overwriting newer ones.
 */
package com.draralor.android.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.draralor.android.CacheManager
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ChatHostAndGuestViewBinding
import com.draralor.android.im.kv.MicBean
import com.draralor.android.im.kv.SpeakBean
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.toast
import com.draralor.android.ui.chat.isCurrentUser
import com.draralor.android.ui.chat.isHostUser
import com.draralor.android.ui.chat.members
import com.draralor.android.ui.chat.micBean
import com.draralor.android.ui.chat.resp.MemberBean
import com.draralor.android.ui.dialog.SimpleTextDialog
import com.draralor.android.zutils.loadImage

class ChatHostAndGuestView(private val mContext: Context, attributeSet: AttributeSet?) :
    FrameLayout(mContext, attributeSet) {

    /**
     * Inflated with no parent, so the root's layout attributes are not applied; init attaches the
     * root with addView.
     */
    val binding: ChatHostAndGuestViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(mContext), R.layout.chat_host_and_guest_view, null, false
    )

    /**
     * Indexed by seat position: index i is the view for seat i, with micView1 at both 0 and 1, so
     * guest positions must stay within 1..3 or the list lookup throws.
     */
    val micViewList = mutableListOf<AvatarChatMicView>()

    /**
     * Maps each seat position to the user id most recently requested for it; the entry is removed
     * when that seat becomes empty.
     */
    private val pendingUserIds = mutableMapOf<Int, String>()

    init {
        addView(binding.root)
        // Index 0 is the host seat, so the first mic view also fills that slot
        micViewList.add(binding.micView1)
        micViewList.add(binding.micView1)
        micViewList.add(binding.micView2)
        micViewList.add(binding.micView3)
    }

    /**
     * Starts or stops the wave for the seat at speakBean.position. It does nothing for a negative
     * position or for a seat with no looked-up member. Position 0 drives the host wave, and other
     * positions drive that mic view's wave.
     */
    fun updateSpeaking(speakBean: SpeakBean) {
        val index = speakBean.position
        val speaking = speakBean.speaking
        if (index < 0)
            return
        members[index] ?: return
        if (speaking > 0) {
            if (index == 0) {
                if (members[0] != null)
                    binding.waveView.startWave()
            } else {
                if (members[index] != null) {
                    micViewList[index].binding.waveView.startWave()
                }
            }
        } else {
            if (index == 0) {
                binding.waveView.stopWave()
            }else {
                micViewList[index].binding.waveView.stopWave()
            }
        }
    }

    /**
     * Registers block on the host avatar (true) and on each mic view (false), reading members when
     * the click happens. Because indexes 0 and 1 hold the same view, the listener set at index 1
     * replaces the one from index 0, so micView1 reports members[1].
     */
    fun onViewClick(block: (Boolean, MemberBean?) -> Unit) {
        binding.ivHostAvatar.setOnClickListener(ThrottleClickListener {
            block.invoke(true, members[0])
        })
        micViewList.forEachIndexed { i, view ->
            view.setOnClickListener(ThrottleClickListener {
                block.invoke(false, members[i])
            })
        }
    }

    /**
     * Restores placeholder images and text on every seat; members, micBean and pendingUserIds are
     * left unchanged.
     */
    fun resetMicViews() {
        micViewList.forEachIndexed { i, view ->
            if (i == 0) {
                loadImage(binding.imageView, 0)
                loadImage(binding.ivHostAvatar, R.drawable.header)
                binding.tvHostRole.text = "主持人"
                binding.tvHostName.text = "离开"
            }else {
                loadImage(view.binding.ivAvatar, R.drawable.header)
                loadImage(view.binding.ivXkImage, 0)
                view.binding.fMicKick.visibility = View.GONE
                view.setName("虚位以待")
                view.setRole("嘉宾")
            }
        }
    }

    fun updateView(
        chatServiceVM: SealMicServiceVM,
        micBeanList: List<MicBean>,
        hostId: String,
        liveRoomId: String
    ) {
        // An empty list resets only the views, the same way resetMicViews does.
        if (micBeanList.isEmpty()) {
            resetMicViews()
            return
        }
        micBeanList.forEach {
            // Only the last user asked for at a seat may fill it when the lookup returns.
            if (it.userId.isEmpty()) pendingUserIds.remove(it.position) else pendingUserIds[it.position] = it.userId
            if (it.position == 0) {
                if (it.userId.isEmpty()) {
                    loadImage(binding.imageView, 0)
                    loadImage(binding.ivHostAvatar, R.drawable.header)
                    binding.tvHostRole.text = "主持人"
                    binding.tvHostName.text = "离开"
                    members[0] = null
                    binding.waveView.resetWave()
                    if (isHostUser(hostId))
                        micBean = null
                } else {
                    // Example: seat 0 is given user A, then user B before A's lookup returns;
                    // pendingUserIds[0] is now B, so A's result is dropped. If the seat is emptied
                    // in the meantime, the entry is gone and any late result is dropped too.
                    chatServiceVM.userInfo(it.userId) {memberBean ->
                        if (pendingUserIds[it.position] != it.userId) return@userInfo
                        loadImage(binding.imageView, memberBean.xkImage)
                        loadImage(binding.ivHostAvatar, memberBean.portrait)
                        binding.tvHostRole.text = "主持人"
                        binding.tvHostName.text = memberBean.userName
                        members[0] = memberBean
                        if (isCurrentUser(it.userId) && isHostUser(hostId))
                            micBean = it
                    }
                }
            }else {
                val view = micViewList[it.position]
                if (it.userId.isEmpty()) {
                    loadImage(view.binding.ivAvatar, R.drawable.header)
                    loadImage(view.binding.ivXkImage, 0)
                    view.binding.fMicKick.visibility = View.GONE
                    view.setName("虚位以待")
                    view.binding.tvName.setTextColor(Color.parseColor("#A9A9A9"))
                    view.setRole("嘉宾")
                    // The previous occupant is read before the seat is cleared, so micBean is
                    // released when the local user leaves a guest seat.
                    val memberBean = members[it.position]
                    memberBean?.userId?.let { userId ->
                        if (isCurrentUser(userId))
                            micBean = null
                    }
                    members[it.position] = null
                    view.binding.waveView.resetWave()
                }else {
                    chatServiceVM.userInfo(it.userId) { memberBean ->
                        if (pendingUserIds[it.position] != it.userId) return@userInfo
                        loadImage(view.binding.ivAvatar, memberBean.portrait)
                        loadImage(view.binding.ivXkImage, memberBean.xkImage)
                        view.setName(memberBean.userName)
                        view.binding.tvName.setTextColor(Color.WHITE)
                        view.setRole("嘉宾")
                        members[it.position] = memberBean
                        if (isCurrentUser(it.userId))
                            micBean = it
                        // Only when the logged-in user is the host does the seat get a kick
                        // button. The button's confirm dialog calls micKick for the member
                        // captured here, then hides the button and toasts once micKick's callback
                        // runs.
                        if (CacheManager.getInstance().userId == hostId) {
                            view.binding.fMicKick.visibility = View.VISIBLE
                            view.binding.fMicKick.setOnClickListener(ThrottleClickListener {
                                SimpleTextDialog(mContext).show("提示", "确定要把TA踢下麦吗？", onConfirm = {
                                    chatServiceVM.micKick(liveRoomId, memberBean.userId){
                                        view.binding.fMicKick.visibility = View.GONE
                                        toast("已把 ${memberBean.userName} 踢下麦")
                                    }
                                })
                            })
                        }
                    }
                }
            }
        }
    }

}
