/*
 * Binds each mic-queue member row: it loads the portrait and xkImage, hides the name view, then
 * picks one of three modes. In host mode every row gets a kick button. Otherwise the current
 * user's own row offers cancelling their queue request, and any other row shows the member's name
 * with no click action.
 */
package com.draralor.android.ui.chat

import android.view.View
import app.chat.mic.ThrottleClickListener
import com.draralor.android.databinding.AvatarChatViewSiderBinding
import com.draralor.android.ui.chat.resp.MemberBean
import com.draralor.android.zutils.loadImage
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH

class MicApplyAdapter(val act: CompChatRoomAct,
                      layoutResId: Int) : BaseRVAdapter<MemberBean>(layoutResId) {
    override fun onBindView(holder: BaseVH, data: MemberBean, position: Int) {
        (holder.vhBinding as AvatarChatViewSiderBinding).apply{
            loadImage(ivPortrait,data.portrait)
            loadImage(ivXkImage,data.xkImage)
            tvName.visibility = View.GONE
            // isHost depends only on act.hostId and not on the row, so it has the same value for
            // every row and is checked before the own-row case.
            val isHost = isHostUser(act.hostId)
            when{
                isHost ->{
                    fMicKick.visibility = View.VISIBLE
                    fMicKick.setOnClickListener(ThrottleClickListener(MicKickClick(act,this@MicApplyAdapter,data)))
                }
                isCurrentUser(data.userId) ->{
                    tvMe.visibility = View.VISIBLE
                    tvInvite.text = "取消排麦"
                    tvInvite.setOnClickListener(ThrottleClickListener(MicInviteCancelClick(act,this@MicApplyAdapter)))
                }
                else ->{
                    tvMe.visibility = View.GONE
                    tvInvite.text = data.userName
                    // Clearing the listener stops a reused holder from keeping a cancel action
                    // from another row.
                    tvInvite.setOnClickListener(null)
                }
            }
        }
    }
}
