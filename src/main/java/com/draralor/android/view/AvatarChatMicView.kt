/*
 * Shows the occupant of seat 0 in a chat room as avatar, frame, role and name, plus a speaking
 * wave. updateOnCompChatRoom fetches that user's info through SealMicServiceVM and caches it in
 * micCacheMap. updateSpeaking and the click callback then read that cache. An empty seat resets
 * the display and clears the cache.
 */
package com.draralor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.draralor.android.R
import com.draralor.android.databinding.AvatarChatViewBinding
import com.draralor.android.im.kv.MicBean
import com.draralor.android.im.kv.SpeakBean
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.ui.chat.isCurrentUser
import com.draralor.android.ui.chat.resp.MemberBean
import com.draralor.android.ui.chat.setMicBean
import com.draralor.android.zutils.loadImage
import app.chat.mic.ThrottleClickListener

class AvatarChatMicView(mContext: Context, attributeSet: AttributeSet?): FrameLayout(mContext, attributeSet) {

    /**
     * Holds the loaded info of seat 0's user. It is null while the seat is empty or before the
     * first lookup returns.
     */
    var micCacheMap: MemberBean?  = null

    /**
     * Id of the newest lookup. A reply for any other id is dropped, so a late response cannot
     * overwrite a newer seat state.
     */
    private var pendingMicUserId: String? = null

    private val context = mContext
    val binding = DataBindingUtil.inflate<AvatarChatViewBinding>(
        LayoutInflater.from(mContext),
        R.layout.avatar_chat_view,
        null,
        false
    )

    init {
        addView(binding.root)
    }


    fun updateSpeaking(event: SpeakBean){
        // The wave starts only while seat info is cached, so a speaking event for an empty seat
        // does nothing. Stopping has no such check.
        if(event.speaking>0){
            micCacheMap?.let {
                binding.waveView.startWave()
            }
        }else{
            binding.waveView.stopWave()
        }
    }

    fun onViewClick(block:(MemberBean?)-> Unit){
        binding.ivAvatar.setOnClickListener(ThrottleClickListener {
            // micCacheMap is read at click time, not when the listener is set, so the block gets
            // null if the seat is empty then.
            block(micCacheMap)
        })
    }

    fun updateOnCompChatRoom(chatServiceVM: SealMicServiceVM, micBeanList: List<MicBean>){
        micBeanList.forEach { micBean ->
            // Seat 0 belongs to the referee
            if(micBean.position==0){
                if(micBean.userId.isNotEmpty()){
                    pendingMicUserId = micBean.userId
                    chatServiceVM.userInfo(micBean.userId) { bean ->
                        if (pendingMicUserId != micBean.userId) return@userInfo
                        setAvatar(bean.portrait)
                        setFrame(bean.xkImage)
                        setRole("裁判")
                        setName(bean.userName)
                        micCacheMap = bean
                        if (micBean.userId.isCurrentUser()) {
                            micBean.setMicBean()
                        }
                    }
                }else{
                    binding.ivAvatar.loadImage(R.drawable.role_placeholder)
                    binding.frameImage.loadImage(0)
                    setRole("裁判")
                    setName("已离开")
                    // This check must run before micCacheMap is cleared below, because it needs
                    // the leaving user's id.
                    micCacheMap?.userId?.let {
                        if(it.isCurrentUser()){
                            null.setMicBean()
                        }
                    }
                    micCacheMap = null
                    pendingMicUserId = null
                    binding.waveView.resetWave()
                }
            }
        }
    }



    fun setAvatar(url: String?){
        binding.ivAvatar.loadImage(url)
    }

    fun setFrame(url: String?){
        binding.frameImage.loadImage(url)
    }

    fun setName(userName: String?){
        binding.tvName.text = userName
    }

    fun setRole(role: String){
        binding.tvRole.text = role
    }

}
