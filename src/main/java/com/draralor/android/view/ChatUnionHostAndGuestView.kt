/*
 * Shows a voice chat room's host seat and two guest seats, fills them from mic seat lists and
 * reacts to speaking events. updateView writes each seat's user into the shared members map and
 * into micBean once an asynchronous user lookup returns. updateSpeaking and onViewClick read
 * members by seat position to drive wave animations and report taps. Seat position is also the
 * index into micViewList, with position 0 sent to the host views in this layout's binding.
 * pendingUserIds keeps the newest user id per seat so that a late lookup cannot overwrite a newer
 * one.
 */
package com.draralor.android.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.draralor.android.CacheManager
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ChatUnionHostAndGuestViewBinding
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

class ChatUnionHostAndGuestView(private val mContext: Context, attributeSet: AttributeSet?) :
    FrameLayout(mContext, attributeSet) {

    val binding: ChatUnionHostAndGuestViewBinding =
        DataBindingUtil.inflate<ChatUnionHostAndGuestViewBinding>(
            LayoutInflater.from(mContext),
            R.layout.chat_union_host_and_guest_view,
            null,
            false
        )

    /**
     * Seat views indexed by mic position, which must match the positions used in MicBean and
     * members.
     */
    val micViewList: MutableList<AvatarChatMicView> = mutableListOf()

    /**
     * Maps a seat position to the user id most recently requested for it; the entry is removed
     * when that seat empties.
     */
    private val pendingUserIds = mutableMapOf<Int, String>()

    init {
        addView(binding.root)
        // Index 0 only keeps list indexes equal to mic positions; the host seat uses the host views
        micViewList.add(binding.micView1)
        micViewList.add(binding.micView1)
        micViewList.add(binding.micView2)
    }


    /**
     * Starts or stops the wave for the seat in speakBean: a positive speaking value starts it, and
     * zero or less stops it. Negative positions and seats with no entry in members are ignored, so
     * a stop event also needs a member.
     */
    fun updateSpeaking(speakBean: SpeakBean) {

        val position = speakBean.position
        val speaking = speakBean.speaking


        if (position < 0) return


        members[position]
            ?: return

        if (speaking > 0) {
            if (position == 0) {
                members[0] ?: return
                binding.waveView.startWave()
            } else {
                members[position] ?: return
                // Positions above 0 index micViewList, whose three entries cover positions 0 to 2.
                micViewList[position].binding.waveView.startWave()
            }
        } else {
            if (position == 0) {
                binding.waveView.stopWave()
            } else {
                micViewList[position].binding.waveView.stopWave()
            }
        }
    }

    /**
     * Registers block for taps: head is true for the host avatar and false for a guest seat, and
     * bean is the member at that seat when the tap happens, possibly null.
     */
    fun onViewClick(block: (head: Boolean, bean: MemberBean?) -> Unit) {

        binding.ivHostAvatar.setOnClickListener(
            ThrottleClickListener {
                block(true, members[0])
            }
        )

        // micView1 is at indexes 0 and 1, so its listener is set twice and the index 1 listener
        // replaces the first; a tap on it reports members[1].
        micViewList.forEachIndexed { index, avatarContainerLayout ->
            avatarContainerLayout.setOnClickListener(
                ThrottleClickListener {
                    block(false, members[index])
                }
            )
        }
    }

    /**
     * Returns every seat to its vacant look; only views change, and members, micBean and
     * pendingUserIds keep their values.
     */
    fun resetMicViews() {
        micViewList.forEachIndexed { index, view ->
            if (index == 0) {
                loadImage(binding.imageView, 0)
                loadImage(binding.ivHostAvatar, 2131624044)
                binding.tvHostRole.text = "主持人"
                binding.tvHostName.text = "离开"
            } else {
                loadImage(view.binding.ivAvatar, 2131624044)
                loadImage(view.binding.ivFrame, 0)
                view.binding.fMicKick.visibility = GONE
                view.setName("虚位以待")
                view.setRole("嘉宾")
            }
        }
    }

    /**
     * Applies a mic seat list, and an empty list resets all seats. Empty seats are cleared at
     * once, while occupied seats wait for chatServiceVM.userInfo to return before views, members
     * and micBean change.
     */
    fun updateView(
        chatServiceVM: SealMicServiceVM,
        micBeanList: List<MicBean>,
        hostId: String,
        liveRoomId: String
    ) {
        if (micBeanList.isEmpty()) {
            resetMicViews()
        } else {

            for (bean in micBeanList) {
                // Only the last user asked for at a seat may fill it when the lookup returns.
                if (bean.userId.isEmpty()) pendingUserIds.remove(bean.position) else pendingUserIds[bean.position] = bean.userId
                if (bean.position == 0) {
                    if (bean.userId.isEmpty()) {
                        loadImage(binding.imageView, 0)
                        loadImage(binding.ivHostAvatar, 2131624044)
                        binding.tvHostRole.text = "主持人"
                        binding.tvHostName.text = "离开"
                        members.put(0, null)

                        binding.waveView.resetWave()

                        // For the host seat, micBean is cleared only when isHostUser(hostId)
                        // holds.
                        if (isHostUser(hostId)) {
                            micBean = null
                        }
                    } else {
                        chatServiceVM.userInfo(bean.userId) {
                            // Example: seat 0 gets user a, then user b, before a's lookup returns;
                            // pendingUserIds[0] is now b, so a's callback returns here and b's
                            // callback fills the seat.
                            if (pendingUserIds[bean.position] != bean.userId) return@userInfo
                            loadImage(binding.imageView, it.xkImage)
                            loadImage(binding.ivHostAvatar, it.portrait)
                            binding.tvHostRole.text = "主持人"
                            binding.tvHostName.text = it.userName
                            members.put(0, it)
                            if (isCurrentUser(bean.userId) && isHostUser(hostId)) {
                                micBean = bean
                            }
                        }
                    }
                } else {
                    val view = micViewList[bean.position]

                    if (bean.userId.isEmpty()) {
                        loadImage(view.binding.ivAvatar, 2131624044)
                        loadImage(view.binding.ivFrame, 0)
                        view.binding.fMicKick.visibility = GONE
                        view.setName("虚位以待")
                        view.binding.tvName.setTextColor(Color.parseColor("#A9A9A9"))
                        view.setRole("嘉宾")
                        // The leaving user is read before members is cleared below, so micBean is
                        // dropped only when the current user was on this seat.
                        val userId = members[bean.position]?.userId
                        if (userId != null && isCurrentUser(userId)) {
                            micBean = null
                        }
                        members.put(bean.position, null)
                        view.binding.waveView.resetWave()
                    } else {
                        chatServiceVM.userInfo(bean.userId) {
                            if (pendingUserIds[bean.position] != bean.userId) return@userInfo
                            loadImage(view.binding.ivAvatar, it.portrait)
                            loadImage(view.binding.ivFrame, it.xkImage)
                            view.setName(it.userName)
                            view.binding.tvName.setTextColor(Color.WHITE)
                            view.setRole("嘉宾")
                            members.put(bean.position, it)
                            if (isCurrentUser(bean.userId)) {
                                micBean = bean
                            }
                            // The kick button appears only when the signed-in user id equals
                            // hostId; otherwise its visibility stays as it was.
                            if (CacheManager.getInstance().getUserId() == hostId) {
                                view.binding.fMicKick.visibility = VISIBLE
                                view.binding.fMicKick.setOnClickListener(
                                    ThrottleClickListener {
                                        SimpleTextDialog(mContext).show(
                                            title = "提示",
                                            content = "确定要把TA踢下麦吗？",
                                            onConfirm = {
                                                chatServiceVM.micKick(liveRoomId, it.userId) {
                                                    // Runs in micKick's callback and hides the button
                                                    // once the request completes; this callback changes
                                                    // no seat data.
                                                    view.binding.fMicKick.visibility = GONE
                                                    toast("已把 ${it.userName} 踢下麦")
                                                }
                                            }
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
