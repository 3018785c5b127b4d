/*
 * Builds the Messages tab from one list of title/factory pairs. The ViewPager2 adapter creates
 * each page from its factory, and TabLayoutMediator labels each tab from the same pair. This keeps
 * titles and pages matched by index: position 3 gives the tab "粉丝" with a MyFansFragment page.
 */
package com.draralor.android.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draralor.android.R
import com.draralor.android.databinding.MessageFragmentBinding
import com.draralor.android.ui.base.BaseFragment
import com.draralor.android.ui.chat.fragment.MyConversationListFragment
import com.draralor.android.ui.chat.fragment.MyFansFragment
import com.draralor.android.ui.chat.fragment.MyFollowFragment
import com.draralor.android.ui.chat.fragment.MyFriendFragment
import com.draralor.android.ui.chat.fragment.MySysNoticeFragment
import com.google.android.material.tabs.TabLayoutMediator

//消息
class MessagePage : BaseFragment<MessageFragmentBinding>() {

    override fun getLayoutId(): Int=R.layout.message_fragment

    /**
     * The Messages tab: the conversation list, then the lists of P814 by type (2 friends, 3 follows,
     * 4 fans, 5 system notices), one page each.
     */
    override fun initView() {
        binding.titleBar.hideBackButton() // a tab: back would close the main screen
        // Constructor references let the adapter make a new fragment on every request, which
        // FragmentStateAdapter requires when it recreates a page.
        val pages = listOf<Pair<String, () -> Fragment>>(
            "消息" to ::MyConversationListFragment,
            "好友" to ::MyFriendFragment,
            "关注" to ::MyFollowFragment,
            "粉丝" to ::MyFansFragment,
            "系统通知" to ::MySysNoticeFragment
        )
        // Passing this fragment ties the pages to its child fragment manager and lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position].second()
        }
        // attach() comes after the adapter is set, because TabLayoutMediator throws
        // IllegalStateException when the ViewPager2 has no adapter.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = pages[position].first
        }.attach()
    }

}
