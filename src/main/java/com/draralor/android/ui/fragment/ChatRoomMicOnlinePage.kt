/*
 * Shows the mic-manager layout without status bar setup. It calls refreshOnlineList on every
 * resume, including the first.
 */
package com.draralor.android.ui.fragment

import com.draralor.android.R
import com.draralor.android.databinding.ChatroomMicManagerPageBinding
import com.draralor.android.ui.base.BaseFragment

class ChatRoomMicOnlinePage : BaseFragment<ChatroomMicManagerPageBinding>() {

    override fun getLayoutId(): Int = R.layout.chatroom_mic_manager_page

    override fun initView() {

    }

    override fun onResume() {
        super.onResume()
        refreshOnlineList()
    }

    fun refreshOnlineList() {

    }

}
