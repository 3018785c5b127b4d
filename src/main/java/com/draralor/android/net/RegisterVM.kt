/*
 * Wraps the account endpoints of apiService (SMS code, password login, registration and password
 * reset) in calls to the inherited request helper. Each method builds a map of string form fields
 * from its parameters and passes request a lambda that calls the matching endpoint. It then
 * forwards the result to the caller's callbacks. The class keeps no fields of its own, so each
 * call stands alone.
 */
package com.draralor.android.net

import com.draralor.android.resp.LoginResp
import com.draralor.android.resp.RegisterResp
import com.draralor.android.ui.base.BaseVM

class RegisterVM : BaseVM() {

    // 获取短信验证码
    fun getVerifyCode(phone: String, success: () -> Unit = {}) {
        // The caller's success takes no argument, so any response request hands to its success
        // block is dropped; the default does nothing.
        request({
            apiService.verifyCode(
                mapOf(
                    "telphone" to phone
                )
            )
        }, success = {
            success()
        })
    }

    // 手机号/密码登录
    fun passwordLogin(
        phone: String,
        password: String,
        imei: String,
        success: (LoginResp) -> Unit,
        special: (LoginResp) -> Unit
    ) {
        // Both success and special receive the LoginResp, and request decides which one fires.
        request({
            apiService.login(
                mapOf(
                    "login_user" to phone,
                    "password" to password,
                    "imei" to imei
                )
            )
        }, success = {
            success(it)
        }, special = {
            special(it)
        })
    }

    // 注册
    fun register(
        phone: String,
        password: String,
        verifyCode: String,
        imei: String,
        onSuccess: (RegisterResp) -> Unit,
    ) {
        // The phone is sent under login_user and the code under sms_code, the same keys
        // forgetPasswd uses.
        request({
            apiService.register(
                mapOf(
                    "login_user" to phone,
                    "password" to password,
                    "sms_code" to verifyCode,
                    "imei" to imei
                )
            )
        }, success = {
            onSuccess(it)
        })
    }

    /**
     * Sets a new password for the phone, checked by an SMS code; the response is not passed on to
     * success.
     */
    fun forgetPasswd(
        phone: String,
        password: String,
        sms_code: String,
        success: () -> Unit,
    ) {
        request({
            apiService.forgetPasswd(
                mapOf(
                    "login_user" to phone,
                    "password" to password,
                    "sms_code" to sms_code,
                )
            )
        }, success = {
            success()
        })
    }
}
