/*
 * Shows a list of chat partners fetched through the activity-scoped ChatVM and opens a private
 * conversation when a row is tapped. The adapter exists from construction, initView attaches it to
 * the RecyclerView, and every onResume calls chatVM.msgListByType for the cached chatUserId with
 * the fixed argument 5, then replaces the adapter's data with the result. Because the fetch sits
 * in onResume, the list is loaded again each time the screen returns to the foreground.
 */
package com.draralor.android.ui.chat.fragment

import androidx.fragment.app.activityViewModels
import com.draralor.android.CacheManager
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ItemMyFriendFragmentBinding
import com.draralor.android.databinding.MyFriendFragmentBinding
import com.draralor.android.net.ChatVM
import com.draralor.android.ui.base.BaseFragment
import com.draralor.android.ui.chat.resp.MsgListByTypeRespItem
import com.draralor.android.view.AvatarFrameView
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

class MySysNoticeFragment: BaseFragment<MyFriendFragmentBinding>() {

    /**
     * Scoped to the host activity, so other fragments of the same activity get this same ChatVM
     * instance.
     */
    private val chatVM: ChatVM by activityViewModels()
    override fun getLayoutId(): Int = R.layout.my_friend_fragment

    override fun initView() {
        initRecyclerView()
    }

    private val adapter = object : BaseRVAdapter<MsgListByTypeRespItem>(R.layout.item_my_friend_fragment) {
        override fun onBindView(holder: BaseVH, data: MsgListByTypeRespItem, position: Int) {
            val binding = holder.vhBinding as ItemMyFriendFragmentBinding
            (binding.avatarFrame as AvatarFrameView).setAvatar(data.thumb)
            binding.tvName.text = data.nickname

            // The listener is set again on every bind, so a recycled holder opens the conversation
            // of the row it now shows.
            holder.itemView.setOnClickListener(
                ThrottleClickListener {
                    // The row's ry_token is passed as the target id of a private conversation,
                    // with no extra bundle.
                    RouteUtils.routeToConversationActivity(
                        context,
                        Conversation.ConversationType.PRIVATE,
                        data.ry_token,
                        null
                    )
                }
            )

        }
    }

    private fun initRecyclerView() {
        binding.rvMsgList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // run makes chatUserId resolve against the CacheManager instance.
        CacheManager.getInstance().run {
            chatVM.msgListByType(chatUserId, 5) {
                adapter.setDataList(it)
            }
        }
    }

}
