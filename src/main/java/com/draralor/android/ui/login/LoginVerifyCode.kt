/*
 * Verification-code login screen: it hands activity_login_verify_code to BaseActivity as its
 * layout, and initView binds nothing further.
 */
package com.draralor.android.ui.login

import com.draralor.android.databinding.ActivityLoginVerifyCodeBinding
import com.draralor.android.ui.base.BaseActivity

/**
 * 验证码登录
 */
class LoginVerifyCode : BaseActivity<ActivityLoginVerifyCodeBinding>() {
    override fun getLayoutId(): Int = com.draralor.android.R.layout.activity_login_verify_code

    override fun initView() {
    }
}
