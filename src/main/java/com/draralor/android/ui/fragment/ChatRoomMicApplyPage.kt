/*
 * Applies StatusBarHelper to the mic-manager layout. It holds the activity-scoped ChatVM.
 */
package com.draralor.android.ui.fragment

import androidx.fragment.app.activityViewModels
import com.draralor.android.R
import com.draralor.android.databinding.ChatroomMicManagerPageBinding
import com.draralor.android.net.ChatVM
import com.draralor.android.ui.base.BaseFragment
import app.ui.statusbar.StatusBarHelper

class ChatRoomMicApplyPage : BaseFragment<ChatroomMicManagerPageBinding>() {

    /**
     * activityViewModels yields the same ChatVM instance as the host activity and its other
     * fragments, created lazily on first access.
     */
    private val vmChat: ChatVM by activityViewModels()

    override fun getLayoutId(): Int = R.layout.chatroom_mic_manager_page

    override fun initView() {
        StatusBarHelper.setup(this)
    }
}
