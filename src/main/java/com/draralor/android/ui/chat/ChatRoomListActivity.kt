/*
 * Shows a chat-room list screen: a banner filled from ChatVM above a two-tab pager, where each tab
 * holds a ChatRoomListFragment. Each fragment loads its rooms through the shared ChatVM via
 * RefreshHelper, choosing the category from its tab position. Entering a room writes the room's
 * details into CacheManager and then asks for audio and storage permissions. Only when all of them
 * are granted does it open ChatUnionActivity or ChatRoomActivity.
 */
package com.draralor.android.ui.chat

import android.Manifest
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draralor.android.R
import com.draralor.android.UserRoleType
import com.draralor.android.databinding.ActivityChatRoomListBinding
import com.draralor.android.databinding.ChatRoomListFragmentBinding
import com.draralor.android.net.ChatVM
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.ChatRoomListItem
import com.draralor.android.resp.toast
import com.draralor.android.ui.adapter.HomeBannerAdapter
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.base.BaseFragment
import com.draralor.android.ui.chat.union.ChatUnionActivity
import com.brirotia.refreshview.RefreshHelper
import com.google.android.material.tabs.TabLayoutMediator
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import com.draralor.android.CacheManager

class ChatRoomListActivity : BaseActivity<ActivityChatRoomListBinding>() {

    val chatVm by viewModels<ChatVM>()

    override fun getLayoutId() = R.layout.activity_chat_room_list

    override fun initViews() {
        // Missing extras become empty strings, which are passed on to both tabs unchanged.
        val gameId = intent.getStringExtra("gameId") ?: ""
        val gameName = intent.getStringExtra("gameName") ?: ""

        // The banner adapter is set only when chatRoomBanner calls back, so the banner stays empty
        // until then.
        chatVm.chatRoomBanner { binding.banner.setAdapter(HomeBannerAdapter(it.banner_list)) }

        val adapter = ChatRoomListAdapter(this, gameId, gameName)
        binding.pager.adapter = adapter
        // Labels are indexed by pager position, so their count must match getItemCount.
        val tabs = listOf("关注", "推荐")
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = tabs[position]
        }.attach()
    }

    class ChatRoomListAdapter(
        activity: AppCompatActivity,
        private val gameId: String,
        private val gameName:String,
    ) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            // Kept in the arguments, so a tab the activity restores keeps its game and position.
            return ChatRoomListFragment().apply {
                arguments = bundleOf("gameId" to this@ChatRoomListAdapter.gameId,
                    "gameName" to this@ChatRoomListAdapter.gameName, "position" to position)
            }
        }
    }

    class ChatRoomListFragment : BaseFragment<ChatRoomListFragmentBinding>() {
        private val sealMicVm by activityViewModels<SealMicServiceVM>()
        /**
         * This is scoped to the activity, so it is the same ChatVM instance that the activity and
         * the other tab use.
         */
        val chatVm by activityViewModels<ChatVM>()

        /**
         * Each getter reads the arguments anew; requireArguments throws if the fragment was
         * created without them, and missing keys give an empty string or position 0.
         */
        val gameId: String get() = requireArguments().getString("gameId", "")
        val gameName: String get() = requireArguments().getString("gameName", "")
        val position get() = requireArguments().getInt("position")

        override fun getLayoutId(): Int {
            return R.layout.chat_room_list_fragment
        }

        override fun initViews() {
            val adapter = ChatRoomListItemAdapter(this, R.layout.item_rv_chat_room_list)
            binding.rvChatRoomList.adapter = adapter

            RefreshHelper(
                context,
                binding.smartRefreshLayout,
                binding.rvChatRoomList,
                adapter,
                isEnableLoadMore = false
            ) { pageNo, pageSize, callback ->
                val category = if (position == 0) 1 else 0
                chatVm.chatRoomList(gameId, category) {
                    it?.let {
                        callback(it.list)
                    }
                }
            }
        }

        /**
         * The room is entered only from inside leaveChatRoom's callback, so the new room opens
         * after the current one has been left.
         */
        fun leaveAndEnterRoom(model: ChatRoomListItem) {
            RoomManager.leaveChatRoom(activity) {
                enterRoom(model)
            }
        }

        /**
         * Room details are written to CacheManager before the permission request, so they are
         * stored even if the user then refuses; the role is always set to audience here.
         */
        fun enterRoom(item: ChatRoomListItem) {
            chatVm.bindRongToken(CacheManager.getInstance().chatUserId)
            CacheManager.getInstance().setUserRoleType(UserRoleType.AUDIENCE.value)
            CacheManager.getInstance().setRoomId(item.room_id)
            CacheManager.getInstance().setChatLiveRoomId(item.live_room_id)
            CacheManager.getInstance().setRoomImg(item.chat_img)
            PermissionX.init(requireActivity())
                .permissions(Manifest.permission.MODIFY_AUDIO_SETTINGS,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.INTERNET,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.BLUETOOTH
                )
                .request(object : RequestCallback {
                    override fun onResult(allGranted: Boolean, granted: MutableList<String>, deniedForever: MutableList<String>) {
                        // The room opens only when every listed permission is granted; any refusal
                        // just shows a toast.
                        if (allGranted) {
                            // Rooms whose id equals this exact string open ChatUnionActivity and
                            // every other id opens ChatRoomActivity, both with is_follow == 1
                            // turned into a Boolean and the same arguments.
                            if (item.room_id == "1025") {
                                ChatUnionActivity.start(activity,item.is_follow == 1,
                                    item.name,item.chat_img,item.live_room_id,
                                    item.zc_uid,item.game_id,
                                    gameName,item.room_id)
                            } else {
                                ChatRoomActivity.start(activity,item.is_follow == 1,
                                    item.name,item.chat_img,item.live_room_id,
                                    item.zc_uid,item.game_id,
                                    gameName,item.room_id)
                            }
                        } else {
                            toast("请授予相关权限，否则聊天室将无法正常使用")
                        }
                    }

                })
        }

    }
}
