/*
 * Debug screen that shows R.layout.act_debug through BaseActivity and does no setup of its own.
 */
package com.draralor.android.ui

import com.draralor.android.R
import com.draralor.android.databinding.ActDebugBinding
import com.draralor.android.ui.base.BaseActivity

class DeBugAct : BaseActivity<ActDebugBinding>() {

    override fun getLayoutId() = R.layout.act_debug

    override fun initView() {

    }

}
