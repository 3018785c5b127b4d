/*
 * One-key login screen: it hands activity_login_one_key to BaseActivity as its layout, and
 * initView binds nothing further.
 */
package com.draralor.android.ui.login

import com.draralor.android.R
import com.draralor.android.databinding.ActivityLoginOneKeyBinding
import com.draralor.android.ui.base.BaseActivity

/**
 * 一键登录页面
 */
class LoginOneKeyActivity : BaseActivity<ActivityLoginOneKeyBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_login_one_key

    override fun initView() {
    }
}
