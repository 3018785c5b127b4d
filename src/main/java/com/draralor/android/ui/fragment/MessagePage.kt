package com.draralor.android.ui.fragment

import com.draralor.android.R
import com.draralor.android.databinding.MessageFragmentBinding
import com.draralor.android.ui.base.BaseFragment

//消息
class MessagePage : BaseFragment<MessageFragmentBinding>() {

    /**
     * Only inflates message_fragment; initView adds no behaviour.
     */
    override fun getLayoutId(): Int=R.layout.message_fragment

    override fun initView() {

    }

}
