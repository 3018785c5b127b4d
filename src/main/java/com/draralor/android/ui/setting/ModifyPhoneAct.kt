/*
 * Lets the user change their bound phone number: it shows the cached number masked, requests a
 * verification code for the new number, and submits the number and code through UserVM. In the
 * modifyPhone callback the new number replaces the cached one and the screen closes. Each resume
 * restarts the code button's countdown from the time AppConfig still reports, so a countdown
 * started earlier keeps the button disabled until it ends, and onDestroy cancels that timer.
 */
package com.draralor.android.ui.setting

import android.os.CountDownTimer
import androidx.activity.viewModels
import app.prefs.AppConfig
import com.draralor.android.CacheManager
import app.chat.mic.ThrottleClickListener
import app.logging.AppLogger
import com.draralor.android.R
import com.draralor.android.databinding.ActModifyPhoneBinding
import com.draralor.android.net.RegisterVM
import com.draralor.android.net.UserVM
import com.draralor.android.resp.toast
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.helper.getVerifyCode

class ModifyPhoneAct : BaseActivity<ActModifyPhoneBinding>() {

    private val registerVM: RegisterVM by viewModels()
    private val userVM: UserVM by viewModels()

    /**
     * Set in onResume and cancelled in onDestroy; it stays null until a countdown is restored.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.act_modify_phone
    }

    override fun initViews() {
        // 拼接手机号
        val userPhone = CacheManager.getInstance().userPhone
        // Only an 11-character value is masked; any other length, including empty, is shown as
        // stored.
        if (userPhone.length == 11) {
            // Indices 3 to 6 become stars, so 13812345678 shows as 138****5678.
            val curPhone = userPhone.replaceRange(3, 7, "****")
            binding.tvCurPhone.text = "$curPhone"
        } else {
            binding.tvCurPhone.text = "$userPhone"
        }

        // 请求验证码
        binding.tvGetVerifyCode.setOnClickListener(ThrottleClickListener {
            // The shared helper takes the number from edPhone and drives tvGetVerifyCode itself.
            getVerifyCode(binding.edPhone,binding.tvGetVerifyCode,registerVM)
        })

        // 修改手机号
        binding.tvConfirm.setOnClickListener(ThrottleClickListener {
            val phone = binding.edPhone.text.toString()
            val code = binding.edVerifyCode.text.toString()

            // Both fields are only checked for being empty; they are sent as typed, with no
            // trimming or format check.
            if (phone.isEmpty()) {
                toast("请输入手机号")
                return@ThrottleClickListener
            }

            if (code.isEmpty()) {
                toast("请输入验证码")
                return@ThrottleClickListener
            }

            userVM.modifyPhone(phone, code) {
                // The cached phone is the one screens show and withdrawal codes go to.
                CacheManager.getInstance().userPhone = phone
                finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()

        // 恢复验证码倒计时
        if (AppConfig.countDownMillis() >= 1000) {
            val countDown = AppConfig.countDownMillis()
            countDownTimer = object : CountDownTimer(countDown, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    AppLogger.log(millisUntilFinished.toString())
                    // Shows whole seconds left, rounded down: 45300 ms displays as 45.
                    binding.tvGetVerifyCode.text = "${millisUntilFinished / 1000}"
                    binding.tvGetVerifyCode.isClickable = false
                }

                override fun onFinish() {
                    binding.tvGetVerifyCode.text = "获取验证码"
                    binding.tvGetVerifyCode.isClickable = true
                    cancel()
                }
            }
            countDownTimer?.start()
        }
    }

}
