/*
 * Shows the mic-manager layout with StatusBarHelper applied. It calls refreshMicList every time
 * the fragment resumes, including the first time it appears.
 */
package com.draralor.android.ui.fragment

import com.draralor.android.R
import com.draralor.android.databinding.ChatroomMicManagerPageBinding
import com.draralor.android.ui.base.BaseFragment
import app.ui.statusbar.StatusBarHelper

class ChatRoomMicMutePage : BaseFragment<ChatroomMicManagerPageBinding>() {

    override fun getLayoutId(): Int = R.layout.chatroom_mic_manager_page

    override fun initView() {
        StatusBarHelper.setup(this)
    }

    override fun onResume() {
        super.onResume()
        refreshMicList()
    }

    fun refreshMicList() {
    }

}
