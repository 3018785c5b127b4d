/*
 * Supplies act_help_feedback as the layout id for BaseActivity, and initView adds no setup of its
 * own.
 */
package com.draralor.android.ui.feedback

import com.draralor.android.R
import com.draralor.android.databinding.ActHelpFeedbackBinding
import com.draralor.android.ui.base.BaseActivity

class HelpFeedBackAct : BaseActivity<ActHelpFeedbackBinding>(){

    override fun getLayoutId(): Int =  R.layout.act_help_feedback

    override fun initView() {
    }
}
