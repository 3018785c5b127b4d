/*
 * Screen that inflates its layout through the base activity and does no further setup, since
 * initView is empty.
 */
package com.draralor.android.ui.message

import com.draralor.android.R
import com.draralor.android.databinding.ActMyconversationListBinding
import com.draralor.android.ui.base.BaseActivity

class MyConversationListAct: BaseActivity<ActMyconversationListBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.act_myconversation_list
    }

    override fun initView() {
    }
}
