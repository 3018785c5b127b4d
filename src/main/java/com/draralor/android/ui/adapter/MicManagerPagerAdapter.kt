/*
 * Gives a ViewPager2 three fixed pages: 0 is online, 1 is apply, and any other position is mute.
 */
package com.draralor.android.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draralor.android.ui.fragment.ChatRoomMicApplyPage
import com.draralor.android.ui.fragment.ChatRoomMicMutePage
import com.draralor.android.ui.fragment.ChatRoomMicOnlinePage

class MicManagerPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    lateinit var onlinePage : ChatRoomMicOnlinePage
    lateinit var applyPage : ChatRoomMicApplyPage
    lateinit var mutePage : ChatRoomMicMutePage
    /**
     * The three lateinit pages must be set before the pager asks for one. The same instances are
     * returned each time, not fresh fragments.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> onlinePage
            1 -> applyPage
            else -> mutePage
        }
    }

    override fun getItemCount(): Int {
        return 3
    }
}
