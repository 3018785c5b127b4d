/*
 * Resets a forgotten password. The user requests a verification code for the entered account, then
 * submits the account, code and new password through RegisterVM. The screen closes once the reset
 * callback fires.
 */
package com.draralor.android.ui.setting

import androidx.activity.viewModels
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ActForgetPasswdBinding
import com.draralor.android.net.RegisterVM
import com.draralor.android.resp.toast
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.helper.getVerifyCode

class ForgetPasswdAct : BaseActivity<ActForgetPasswdBinding>() {

    private val registerVm: RegisterVM by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.act_forget_passwd
    }

    override fun initView() {
        binding.tvGetVerifyCode.setOnClickListener(ThrottleClickListener {
            // The account field and the button are both passed in, so the helper reads the number
            // itself and can act on the button.
            getVerifyCode(binding.edAccount, binding.tvGetVerifyCode, registerVm)
        })
        binding.tvReset.setOnClickListener(ThrottleClickListener {
            val mob = binding.edAccount.text.toString()
            val code = binding.edVerifyCode.text.toString()
            val newPwd = binding.edPasswd.text.toString()
            // Fields are checked in order: phone, then password, then code. Only the first empty
            // one is reported. return@ThrottleClickListener leaves just this lambda.
            if (mob.isEmpty()) {
                toast("请输入手机号")
                return@ThrottleClickListener
            }
            if (newPwd.isEmpty()) {
                toast("请输入密码")
                return@ThrottleClickListener
            }
            if (code.isEmpty()) {
                toast("请输入验证码")
                return@ThrottleClickListener
            }
            // The password is passed before the code, matching forgetPasswd's parameter order.
            registerVm.forgetPasswd(mob, newPwd, code) {
                toast("密码已重置")
                finish()
            }
        })
    }

}
