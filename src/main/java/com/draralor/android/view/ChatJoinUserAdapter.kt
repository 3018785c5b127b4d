/*
 * Binds each row of the sign-up member list to either a joined player or one of two placeholder
 * rows. A placeholder's button opens the sign-up screen or the invite screen for the row's
 * home_id. Views are recycled, so each branch sets the visibility of tvRole and tvFunc itself.
 */
package com.draralor.android.view

import android.content.Context
import android.content.Intent
import android.view.View
import com.draralor.android.databinding.ItemChatJoinUserViewBinding
import com.draralor.android.resp.User
import com.draralor.android.ui.chat.InviteFriendAct
import com.draralor.android.ui.competition.comp.CompRoomDetailAct
import com.draralor.android.zutils.loadImage
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import app.chat.mic.ThrottleClickListener

class ChatJoinUserAdapter(private val context: Context, resId: Int) : BaseRVAdapter<User>(resId) {

    override fun onBindView(holder: BaseVH, data: User, position: Int) {
        val binding = holder.vhBinding as ItemChatJoinUserViewBinding

        // The sign-up flag is checked first, so a row with both flags set is drawn as the sign-up
        // placeholder.
        if (data.enterNamePlaceHolder) {
            binding.tvFunc.visibility = View.VISIBLE
            binding.tvFunc.text = "报名"
            binding.tvFunc.setOnClickListener(ThrottleClickListener {
                CompRoomDetailAct.start(context, data.home_id)
            })
            binding.tvName.text = "点击报名"
            // Images are cleared so that a recycled holder does not keep a previous player's
            // avatar.
            binding.ivGameUserImg.setImageDrawable(null)
            binding.ivXkImg.setImageDrawable(null)
            // INVISIBLE rather than GONE keeps the role's space in the row.
            binding.tvRole.visibility = View.INVISIBLE
        } else if (data.invitePlaceHolder) {
            binding.tvFunc.visibility = View.VISIBLE
            binding.tvFunc.text = "邀请"
            binding.tvFunc.setOnClickListener(ThrottleClickListener {
                context.startActivity(Intent(context, InviteFriendAct::class.java)
                    .putExtra("homeId", data.home_id.toString()))
            })
            binding.tvName.text = "点击邀请"
            binding.ivGameUserImg.setImageDrawable(null)
            binding.ivXkImg.setImageDrawable(null)
            binding.tvRole.visibility = View.INVISIBLE
        } else {
            // Shown again here because a recycled holder may last have shown a placeholder.
            binding.tvRole.visibility = View.VISIBLE
            binding.tvFunc.visibility = View.GONE
            binding.ivGameUserImg.loadImage(data.game_user_img)
            binding.ivXkImg.loadImage(data.xk_img)
            binding.tvName.text = data.game_account_name
            binding.tvRole.text = data.game_rank
        }
    }
}
