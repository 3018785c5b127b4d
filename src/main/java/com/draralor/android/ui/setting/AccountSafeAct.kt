/*
 * Account security menu in which each row either opens its own screen or shows a not-open toast.
 * Binding a third-party account, real-name verification and the safety center call toastNoOpen.
 * Changing the phone or password, deleting the account and managing the blacklist start their own
 * activities. Every row's click is wrapped in ThrottleClickListener.
 */
package com.draralor.android.ui.setting

import android.content.Intent
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ActAccountSafeBinding
import com.draralor.android.resp.toastNoOpen
import com.draralor.android.ui.base.BaseActivity

class AccountSafeAct : BaseActivity<ActAccountSafeBinding>() {
    override fun getLayoutId(): Int = R.layout.act_account_safe

    /**
     * Only wires click listeners and loads no data, so nothing here depends on a server response.
     */
    override fun initViews() {
        //修改绑定手机号
        binding.tvModifyPhone.setOnClickListener(ThrottleClickListener {
            startActivity(Intent(this, ModifyPhoneAct::class.java))
        })
        //修改登录密码
        binding.tvModifyPassword.setOnClickListener(ThrottleClickListener {
            startActivity(Intent(this, ModifyPasswordAct::class.java))
        })
        //绑定第三方账号
        binding.tvBindThird.setOnClickListener(ThrottleClickListener {
            toastNoOpen()
        })
        //实名认证
        binding.tvVerify.setOnClickListener(ThrottleClickListener {
            toastNoOpen()
        })
        //安全中心
        binding.tvSafeCenter.setOnClickListener(ThrottleClickListener {
            toastNoOpen()
        })
        //注销账户
        binding.tvDeleteAccount.setOnClickListener(ThrottleClickListener {
            startActivity(Intent(this, DeleteAccountAct::class.java))
        })
        //黑名单管理
        binding.tvBlackList.setOnClickListener(ThrottleClickListener {
            startActivity(Intent(this, BlackListAct::class.java))
        })
    }
}
