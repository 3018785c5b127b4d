/*
 * Checks the phone number typed into an EditText, asks RegisterVM to send a code, and in the
 * callback it passes runs a 60-second countdown on the TextView, which stays unclickable until the
 * count ends.
 */
package com.draralor.android.ui.helper

import android.os.CountDownTimer
import android.widget.EditText
import android.widget.TextView
import app.prefs.AppConfig
import com.draralor.android.net.RegisterVM
import com.draralor.android.resp.toast

/**
 * 校验手机号后“获取验证码 + 60 秒倒计时”流程。
 */
fun getVerifyCode(
    edPhone: EditText,
    tvGetVerifyCode: TextView,
    registerVM: RegisterVM
) {
    val inputPhone = edPhone.text.toString()
    if (inputPhone.isEmpty()) {
        toast("请输入手机号")
        return
    }
    // A space, '-', '+', '.', '/' or '*', or any length other than 11, is rejected; for example
    // "138 0013 800" fails on the spaces.
    if (inputPhone.contains(" ") || inputPhone.contains("-") || inputPhone.contains("+")
        || inputPhone.contains(".") || inputPhone.contains("/") || inputPhone.contains("*")
        || inputPhone.length != 11
    ) {
        toast("请输入正确的手机号")
        return
    }

    registerVM.getVerifyCode(inputPhone) {
        object : CountDownTimer(60000, 1000) {
            override fun onTick(l: Long) {
                // The timer is cancelled once the view leaves the window, so it stops updating a
                // screen that is gone.
                if (!tvGetVerifyCode.isAttachedToWindow) {
                    cancel()
                    return
                }
                // The value l is in milliseconds, and integer division truncates it, so 59,400 ms
                // shows as 59.
                tvGetVerifyCode.text = "${l / 1000}秒后再获取"
                tvGetVerifyCode.isClickable = false
            }

            override fun onFinish() {
                tvGetVerifyCode.text = "获取验证码"
                tvGetVerifyCode.isClickable = true
                cancel()
            }
        }.start()
        AppConfig.verifyCodeSentAt = System.currentTimeMillis()
    }
}
