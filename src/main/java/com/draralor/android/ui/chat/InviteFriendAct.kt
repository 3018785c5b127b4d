/*
 * Lists the current chat user's friends on one pager page, InviteFriendFragment; tapping a friend
 * invites them to the room named by homeId. The activity passes its "homeId" extra to the fragment
 * through the fragment's arguments. The fragment loads the friends through the activity-scoped
 * ChatVM and then redraws the list. A missing homeId becomes an empty string at both steps.
 */
package com.draralor.android.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.chat.mic.ThrottleClickListener
import com.draralor.android.CacheManager
import com.draralor.android.R
import com.draralor.android.databinding.ActInviteFriendBinding
import com.draralor.android.databinding.InvitefriendfragmentBinding
import com.draralor.android.net.ChatVM
import com.draralor.android.resp.toast
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.base.BaseFragment
import com.draralor.android.ui.chat.resp.MsgListByTypeRespItem
import com.draralor.android.view.AvatarFrameView
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 邀请好友加入赛事房间: 好友列表中点一位好友即发出邀请 (P193 inviteFriends)。
 * Started from the competition's invite placeholder with the extra "homeId".
 */
class InviteFriendAct : BaseActivity<ActInviteFriendBinding>() {

    override fun getLayoutId(): Int = R.layout.act_invite_friend

    override fun initView() {
        val homeId = intent.getStringExtra("homeId") ?: ""
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // There is exactly one page, so the tab mediator creates a single tab, labelled 好友.
            override fun getItemCount(): Int = 1
            override fun createFragment(position: Int): Fragment = InviteFriendFragment().apply {
                arguments = Bundle().apply { putString("homeId", homeId) }
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, _ -> tab.text = "好友" }.attach()
    }
}

class InviteFriendFragment : BaseFragment<InvitefriendfragmentBinding>() {

    /**
     * activityViewModels shares one ChatVM with the host activity and with any of its fragments
     * that use the same call.
     */
    private val chatVM by activityViewModels<ChatVM>()
    /**
     * Starts empty, so the list shows no rows until the msgListByType callback replaces it.
     */
    private var friends: List<MsgListByTypeRespItem> = listOf()

    override fun getLayoutId(): Int = R.layout.invitefriendfragment

    override fun initView() {
        val homeId = arguments?.getString("homeId") ?: ""
        binding.rvFriend.layoutManager = LinearLayoutManager(context)
        binding.rvFriend.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = friends.size
            // The friend rows of the Messages tab (MyFriendFragment): avatar with frame, name.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.msg_conversation_list_item, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = friends[position]
                holder.itemView.findViewById<AvatarFrameView>(R.id.cvImg)?.setAvatarAndFrame(item.thumb, item.xk_img)
                holder.itemView.findViewById<TextView>(R.id.tvUserName)?.text = item.nickname
                // item is captured at each bind, so a row's click invites the friend shown in that
                // row; ThrottleClickListener drops rapid repeat taps.
                holder.itemView.setOnClickListener(ThrottleClickListener {
                    // The toast shows only when inviteFriends calls back; item.id is sent as a
                    // string.
                    chatVM.inviteFriends(homeId, item.id.toString()) { toast("已邀请 ${item.nickname}") }
                })
            }
        }
        chatVM.msgListByType(CacheManager.getInstance().chatUserId) {
            friends = it
            // notifyDataSetChanged is needed because the adapter reads friends directly and is not
            // told which rows changed.
            binding.rvFriend.adapter?.notifyDataSetChanged()
        }
    }
}
