/*
 * Registers an account from phone, password and SMS code, then stores the session in AppSettings
 * and opens MainActivity. initView wires the policy text, the policy checkbox, the get-code button
 * and the register button. Ticking the policy box calls fetchDeviceInfo, which fills deviceId from
 * ANDROID_ID and may replace it with a telephony identifier once READ_PHONE_STATE is granted. The
 * register handler reads both agreePolicy and deviceId, and a denied permission is remembered so
 * the prompt waits two days.
 */
package com.draralor.android.ui.login

import android.widget.EditText
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import app.prefs.AppSettings
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.UserInfoManager
import com.draralor.android.databinding.ActivityRegister2Binding
import com.draralor.android.net.RegisterVM
import com.draralor.android.resp.toast
import com.draralor.android.ui.MainActivity
import com.draralor.android.ui.WebAct
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.helper.getVerifyCode
import com.tencent.bugly.crashreport.CrashReport
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import java.util.regex.Pattern

class RegisterActivity : BaseActivity<ActivityRegister2Binding>() {

    private val viewModel: RegisterVM by viewModels()
    override fun getLayoutId(): Int = R.layout.activity_register2
    /**
     * Toggled only by the policy row, and the register button refuses to submit while it is false.
     */
    var agreePolicy = false

    @SuppressLint("HardwareIds")
    override fun initView() {
        setupPolicyText()
        setupPolicy()
        //获取验证码
        binding.tvGetVerifyCode.setOnClickListener(ThrottleClickListener {
            // The phone field, the get-code label and the shared ViewModel go to the getVerifyCode
            // helper.
            getVerifyCode(this.binding.edPhone as EditText, this.binding.tvGetVerifyCode, viewModel)
        })

        binding.llRegister.setOnClickListener(ThrottleClickListener {
            val phone = binding.edPhone.text.toString()
            val passwd = binding.edPasswd.text.toString()
            val verifyCode = binding.edVerifyCode.text.toString()
            // Checks run in the order phone, password, code, agreement, and the first empty or
            // unmet one shows its toast and aborts the click.
            if (phone.isEmpty()) {
                toast("请输入手机号")
                return@ThrottleClickListener
            }
            if (passwd.isEmpty()) {
                toast("请输入密码")
                return@ThrottleClickListener
            }
            if (verifyCode.isEmpty()) {
                toast("请输入验证码")
                return@ThrottleClickListener
            }
            if (!agreePolicy) {
                toast("请勾选同意用户协议和隐私政策")
                return@ThrottleClickListener
            }
            // deviceId is whatever fetchDeviceInfo has set by now, and it stays empty if no lookup
            // succeeded.
            viewModel.register(phone, passwd, verifyCode, deviceId) {
                AppSettings.getInstance().isLogin = true
                AppSettings.getInstance().userAccountPassword=passwd
                AppSettings.getInstance().userPhone = phone
                AppSettings.getInstance().userName=it?.user_info?.nickname
                AppSettings.getInstance().deviceId = deviceId
                // Here and below, a null response or field makes toString() store the literal text
                // "null", whereas userName and levelImage take null itself.
                AppSettings.getInstance().userId = it?.user_info?.id.toString()
                AppSettings.getInstance().appToken = it?.token.toString()
                AppSettings.getInstance().userPortrait = it?.user_info?.thumb.toString()

                AppSettings.getInstance().userXkimg = it?.user_info?.xk_img.toString()
                AppSettings.getInstance().levelImage = it?.user_info?.level_img

                // Navigation waits for UserInfoManager's callback, and finish() drops the register
                // screen from the back stack.
                UserInfoManager.onUserInfoChangedCallBack(this@RegisterActivity) {
                    startActivity(Intent(this@RegisterActivity, MainActivity::class.java))
                    finish()
                }
            }
        })
    }

    fun setupPolicy() {
        // Each tap flips the state and swaps the icon to match. Device info is fetched only on the
        // unticked-to-ticked change, so every re-tick fetches again.
        binding.llPolicy.setOnClickListener(ThrottleClickListener {
            if (agreePolicy) {
                binding.ivPolicy.setImageResource(R.drawable.icon_register_unselected)
            } else {
                binding.ivPolicy.setImageResource(R.mipmap.icon_register_selected)
                fetchDeviceInfo()
            }
            agreePolicy = !agreePolicy
        })
    }

    var deviceId = ""

    fun fetchDeviceInfo() {
        // With no stored rejection it asks at once, otherwise only after the cooldown has passed.
        val reject = AppSettings.getInstance().rejectPermission
        if (reject) {
            val timeNow = System.currentTimeMillis()
            val rejectDateTime = AppSettings.getInstance().rejectPermissionDateTime
            // Two days in milliseconds is 1000*60*60*24*2 = 172,800,000, within Int range. A
            // rejection 49 hours ago asks again, and one 47 hours ago does not.
            if (timeNow - rejectDateTime > 1000 * 60 * 60 * 24 * 2) {
                //大于两天再询问
                requestPhoneState()
            }
        } else {
            requestPhoneState()
        }
        // If the permission result arrives after this, its identifier replaces ANDROID_ID. If it
        // came first, this lookup is skipped because deviceId is no longer empty. Any exception
        // here leaves deviceId unchanged.
        try {
            if (deviceId.isEmpty()) {
                deviceId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
            }
        } catch (e: Exception) {

        }

    }

    fun requestPhoneState() {
        try {
            // The manager is fetched before the request so the callback can read it, and failures
            // while starting the request are printed and reported to Bugly.
            val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            PermissionX.init(this).permissions(Manifest.permission.READ_PHONE_STATE).request(object : RequestCallback {
                override fun onResult(granted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
                    if (granted) {
                        try {
                        // From API 26 the imei getter is used and below it the older deviceId
                        // getter. A null result keeps the current value.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (tm.imei != null) {
                                deviceId = tm.imei
                            }
                        } else {
                            if (tm.deviceId != null) {
                                deviceId = tm.deviceId
                            }
                        }
                        } catch (e: Exception) {
                            // A thrown read, such as SecurityException, is printed and sent to
                            // Bugly and leaves deviceId unchanged.
                            e.printStackTrace()
                            CrashReport.postCatchedException(e)
                        }
                    } else {
                        // Denial stores the flag and its time, which fetchDeviceInfo compares
                        // against the two-day cooldown.
                        AppSettings.getInstance().rejectPermission = true
                        AppSettings.getInstance().rejectPermissionDateTime = System.currentTimeMillis()
                    }
                }
            })


        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
    }


    /**
     * Builds the agreement sentence with both bracketed titles colored and clickable, each opening
     * its page in WebAct. The TextView then gets LinkMovementMethod, without which ClickableSpan
     * taps are not delivered.
     */
    fun setupPolicyText() {
        val text = "我已阅读并同意《用户协议》和《隐私政策》"
        val spannableString = SpannableString(text)
        val userAgreementRegex = Pattern.compile("《用户协议》")
        val privacyPolicyRegex = Pattern.compile("《隐私政策》")
        val userAgreementMatcher = userAgreementRegex.matcher(text)
        val privacyPolicyMatcher = privacyPolicyRegex.matcher(text)
        // Each title occurs once in the fixed text, so each loop spans a single range from matcher
        // start to end.
        while (userAgreementMatcher.find()) {
            // Set color for userAgreement
            val colorSpan = ForegroundColorSpan(Color.parseColor("#0082FF"))
            val clickSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebAct.openUserAgreement(this@RegisterActivity)
                }
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the spans from spreading onto text inserted at either
            // edge.
            spannableString.setSpan(colorSpan, userAgreementMatcher.start(), userAgreementMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(clickSpan, userAgreementMatcher.start(), userAgreementMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        while (privacyPolicyMatcher.find()) {
            // Set color for privacyPolicy
            val colorSpan = ForegroundColorSpan(Color.parseColor("#0082FF"))
            val clickSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebAct.openPrivacyAgreement(this@RegisterActivity)
                }
            }
            spannableString.setSpan(colorSpan, privacyPolicyMatcher.start(), privacyPolicyMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(clickSpan, privacyPolicyMatcher.start(), privacyPolicyMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Set the SpannableString to your TextView
        binding.tvPolicy.setText(spannableString)
        // Make the TextView clickable
        binding.tvPolicy.setMovementMethod(LinkMovementMethod.getInstance())
    }
}
