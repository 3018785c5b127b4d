/*
 * A single guest-seat widget for a voice room. update looks only at the mic entry at position 1,
 * shows an empty seat or asks chatServiceVM.userInfo for the occupant, and then fills in the
 * avatar, name and cached MemberBean. pendingMicUserId drops lookup replies that arrive after the
 * seat has changed. The cached member feeds the avatar click callback and gates the speaking wave,
 * and only the host is shown the kick button.
 */
package com.draralor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.draralor.android.CacheManager
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.CompChatGuestViewBinding
import com.draralor.android.im.kv.MicBean
import com.draralor.android.im.kv.SpeakBean
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.toast
import com.draralor.android.ui.chat.isCurrentUser
import com.draralor.android.ui.chat.resp.MemberBean
import com.draralor.android.ui.chat.setMicBean
import com.draralor.android.ui.dialog.SimpleTextDialog
import com.draralor.android.zutils.loadImage
import com.draralor.android.zutils.loadImageRes

class CompChatGuestView(
    private val mContext: Context,
    attributeSet: AttributeSet?
) : FrameLayout(mContext, attributeSet) {
    val binding: CompChatGuestViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(mContext),
        R.layout.comp_chat_guest_view,
        null,
        false
    )

    init {
        addView(binding.root)
    }

    /**
     * Holds the last occupant whose lookup reply was accepted. It becomes null when the seat
     * empties, but can still hold the previous occupant while a new lookup is pending.
     */
    var micCacheMap: MemberBean? = null

    /**
     * The user id of the most recent lookup. Replies for any other id are ignored.
     */
    private var pendingMicUserId: String? = null

    /**
     * Starts the wave only once an occupant is cached, but stops it on any non-positive speaking
     * value.
     */
    fun onSpeakingChanged(event: SpeakBean) {
        if (event.speaking > 0) {
            if (micCacheMap != null) {
                binding.waveView.startWave()
            }
        } else {
            binding.waveView.stopWave()
        }
    }

    /**
     * Reads micCacheMap at click time, so the block may receive null for an empty or unresolved
     * seat.
     */
    fun onViewClick(block: (MemberBean?) -> Unit) {
        binding.ivAvatar.setOnClickListener(ThrottleClickListener {
            block(micCacheMap)
        })
    }

    /**
     * Resets only the visuals. update pairs this with clearOccupant to also drop the cached state.
     */
    fun showEmptySeat() {
        binding.ivAvatar.loadImageRes(R.mipmap.seat_kong)
        binding.imageView.loadImageRes(0)
        binding.fMicKick.visibility = View.GONE
        binding.tvCountDown.text = ""
        binding.tvName.text = "嘉宾"
    }

    /** Forgets the seat's occupant, and his pending lookup, once the seat is empty. */
    private fun clearOccupant() {
        // If the user leaving the seat is the current user, their global mic bean is cleared too.
        if (micCacheMap?.userId?.isCurrentUser() == true) {
            setMicBean(null)
        }
        micCacheMap = null
        pendingMicUserId = null
        binding.waveView.stopWave()
    }

    fun update(
        chatServiceVM: SealMicServiceVM,
        micBeanList: List<MicBean>,
        hostId: String,
        liveRoomId: String,
        function: ((MemberBean?) -> Unit)? = null
    ) {
        // An empty list counts as an empty seat. A non-empty list with no position-1 entry leaves
        // the seat unchanged.
        if (micBeanList.isEmpty()) {
            showEmptySeat()
            clearOccupant()
            return
        }

        // Every position-1 entry is handled in order. With entries A and then B, pending becomes
        // B, and A's reply is dropped when it arrives.
        micBeanList.forEach {
            if (it.position != 1) {
                return@forEach
            }
            if (it.userId.isEmpty()) {
                binding.ivAvatar.loadImageRes(R.mipmap.seat_kong)
                binding.imageView.loadImageRes(0)
                binding.tvName.text = "嘉宾"

                binding.fMicKick.visibility = View.GONE

                binding.tvCountDown.text = ""
                clearOccupant()
                return@forEach
            }

            // Set before the request, so a slow reply for an earlier occupant cannot overwrite the
            // newer one.
            pendingMicUserId = it.userId
            chatServiceVM.userInfo(it.userId) { info ->
                if (pendingMicUserId != it.userId) return@userInfo
                binding.ivAvatar.loadImage(info.portrait)
                binding.imageView.loadImage(info.xkImage)
                binding.tvName.text = info.userName
                micCacheMap = info
                // Only the host may kick the guest off the mic
                if (CacheManager.getInstance().userId == hostId) {
                    binding.fMicKick.visibility = View.VISIBLE
                    binding.fMicKick.setOnClickListener(ThrottleClickListener {
                        SimpleTextDialog(mContext).show(
                            "提示",
                            "确定要把TA踢下麦吗？",
                            onConfirm = {
                                chatServiceVM.micKick(liveRoomId, info.userId) {
                                    // Runs only in micKick's completion callback. It hides the
                                    // button and names the kicked user in a toast.
                                    binding.fMicKick.visibility = View.GONE
                                    toast("已把 ${info.userName} 踢下麦")
                                }
                            }
                        )
                    })
                }
            }
        }
    }

    /**
     * Shows the time string exactly as passed, after a fixed prefix, with no formatting.
     */
    fun showCountDown(time: String) {
        binding.tvCountDown.text = "语音倒计时：${time}"
    }
}
