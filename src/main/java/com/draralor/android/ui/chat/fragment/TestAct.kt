/*
 * Hosts MyConversationListFragment by replacing whatever is in the container view when the
 * activity sets up its views.
 */
package com.draralor.android.ui.chat.fragment

import com.draralor.android.R
import com.draralor.android.databinding.ActTestBinding
import com.draralor.android.ui.base.BaseActivity

class TestAct: BaseActivity<ActTestBinding>() {
    override fun initView() {
        // commit only schedules the transaction, so the fragment appears after initView returns.
        supportFragmentManager.beginTransaction()
            .replace(com.download.library2.R.id.container, MyConversationListFragment())
            .commit()
    }

    override fun getLayoutId(): Int = R.layout.act_test

}
