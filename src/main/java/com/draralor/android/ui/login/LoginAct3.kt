/*
 * Builds the password login screen. The policy checkbox, the device-identity lookup and the login
 * button all share two fields, imei and policyAccepted. Ticking the policy row sets policyAccepted
 * and starts filling imei, either from the IMEI after a READ_PHONE_STATE grant or from ANDROID_ID.
 * The login click reads both fields before it calls RegisterVM.passwordLogin. Its first callback
 * saves the session in CacheManager and opens MainActivity once UserInfoManager reports back. Its
 * second callback shows close_time and close_desc in a dialog.
 */
package com.draralor.android.ui.login

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.draralor.android.CacheManager
import com.draralor.android.R
import com.draralor.android.UserInfoManager
import com.draralor.android.databinding.ActLogin3Binding
import ui.loading.ActivityStack
import com.draralor.android.net.RegisterVM
import com.draralor.android.resp.toast
import com.draralor.android.ui.MainActivity
import com.draralor.android.ui.WebAct
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.dialog.SimpleTextDialog
import com.draralor.android.ui.setting.ForgetPasswdAct
import app.chat.mic.KeyboardUtils
import app.chat.mic.ThrottleClickListener
import com.tencent.bugly.crashreport.CrashReport
import com.orhanobut.logger.Logger
import per.goweii.anylayer.dialog.DialogLayer
import java.util.regex.Pattern

class LoginAct3 : BaseActivity<ActLogin3Binding>() {
    private val registerVM: RegisterVM by viewModels()

    /**
     * Stays empty until the user ticks the policy row, which runs loadDeviceIdentity. The login
     * click then sends it to passwordLogin and saves it as deviceId.
     */
    var imei = ""

    /**
     * When false, the login click stops with a toast before any request is made.
     */
    var policyAccepted = false


    @SuppressLint("HardwareIds")
    override fun initView() {
        setupPolicyText()
        checkPolicy()
        Logger.d("imei = $imei")
        // A caller can pass clearOtherAct to close every other activity, which leaves this screen
        // as the entry point.
        if (intent.getBooleanExtra("clearOtherAct", false)) {
            ActivityStack.finishOtherActivities(this)
        }
        if (intent.getBooleanExtra("KICKED_BY_OTHER_CLIENT", false)) {
            SimpleTextDialog(this).show("提示", "该账户在其他设备登录", cancelable = false)
        }

        // A user who is already logged in goes straight to MainActivity. The early return means
        // none of the click listeners below get wired.
        val isLogin = CacheManager.getInstance().isLogin()
        if (isLogin) {
            startActivity(Intent(this@LoginAct3, MainActivity::class.java))
            finish()
            return
        }
        binding.tvRegister.setOnClickListener(ThrottleClickListener {
            startActivity(Intent(this@LoginAct3, RegisterActivity::class.java))
        })

        binding.tvForget.setOnClickListener(ThrottleClickListener {
            startActivity(Intent(this@LoginAct3, ForgetPasswdAct::class.java))
        })

        binding.tvLogin.setOnClickListener(ThrottleClickListener {
            val account = binding.edAccount.text.toString()
            val passwd = binding.edPasswd.text.toString()

            KeyboardUtils.hideKeyboard(this, binding.edAccount)

            if (account.isEmpty()) {
                toast("请输入账号")
                return@ThrottleClickListener
            }

            if (passwd.isEmpty()) {
                toast("请输入密码")
                return@ThrottleClickListener
            }

            if (!policyAccepted) {
                toast("请勾选同意用户协议和隐私政策")
                return@ThrottleClickListener
            }
            // The first lambda handles a successful login: it fills CacheManager from loginResp,
            // and the typed account is saved as userPhone. The second lambda shows the dialog
            // built from close_time and close_desc.
            registerVM.passwordLogin(account, passwd, imei, { loginResp ->
                CacheManager.getInstance().setLogin(true)
                CacheManager.getInstance().userAccountPassword = passwd
                CacheManager.getInstance().userPhone = account
                CacheManager.getInstance().userName = loginResp?.user_info?.nickname
                CacheManager.getInstance().deviceId = imei
                CacheManager.getInstance().appToken = loginResp?.token.toString()
                CacheManager.getInstance().userId = loginResp?.user_info?.id.toString()
                CacheManager.getInstance().userPortrait = loginResp?.user_info?.thumb.toString()
                CacheManager.getInstance().levelImage = loginResp?.user_info?.level_img ?: ""

                // Navigation waits for this callback, so MainActivity opens only after
                // UserInfoManager has responded.
                UserInfoManager.onUserInfoChangedCallBack(this) {
                    startActivity(Intent(this@LoginAct3, MainActivity::class.java))
                    finish()
                }
            }, { loginResp ->
                val dialogLayer: DialogLayer = per.goweii.anylayer.AnyLayer.dialog(this)
                dialogLayer.contentView(R.layout.dialog_account_bin)
                dialogLayer.backgroundDimDefault()
                dialogLayer.bindData(per.goweii.anylayer.Layer.DataBinder { layer ->
                    layer.getView<TextView>(R.id.tvCloseTime)?.text = "账号封停至：${loginResp?.close_time}"
                    layer.getView<TextView>(R.id.tvCloseDesc)?.text = "原因：${loginResp?.close_desc}"
                })
                dialogLayer.show()
            })

        })
    }

    private fun checkPolicy() {
        binding.llPolicy.setOnClickListener(ThrottleClickListener {
            // The branch reads the old value before the toggle below. So going from false to true
            // shows the selected icon and loads the device identity, while unticking only swaps
            // the icon back.
            if (policyAccepted) {
                binding.ivPolicy.setImageResource(R.drawable.icon_rect_normal)
            } else {
                binding.ivPolicy.setImageResource(R.drawable.icon_rect_selected)
                loadDeviceIdentity()
            }
            policyAccepted = !policyAccepted
        })
    }

    private fun loadDeviceIdentity() {
        // After an earlier denial, the permission is asked for again only when more than 2 × 24 ×
        // 60 × 60 × 1000 = 172,800,000 ms (two days) have passed since rejectPermissionDateTime.
        val rejectPermission = CacheManager.getInstance().rejectPermission
        if (rejectPermission) {
            val timeInterval =
                System.currentTimeMillis() - CacheManager.getInstance().rejectPermissionDateTime

            if (timeInterval > 2 * 24 * 60 * 60 * 1000) {
                requestPhoneState()
            }
        } else {
            requestPhoneState()
        }
        // ANDROID_ID fills imei only while imei is still empty. The permission result comes in
        // through a callback, so a granted IMEI that arrives later overwrites this value.
        try {
            if (imei.isEmpty()) {
                imei = Settings.Secure.getString(
                    applicationContext.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            }
        } catch (ignored: java.lang.Exception) {
        }
    }

    private fun requestPhoneState() {
        try {
            // The manager is fetched before the request so the result callback can read it once
            // permission is granted.
            val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            com.permissionx.guolindev.PermissionX.init(this).permissions(Manifest.permission.READ_PHONE_STATE)
                .request(object : com.permissionx.guolindev.callback.RequestCallback {
                    @SuppressLint("MissingPermission")
                    override fun onResult(
                        allGranted: Boolean, deniedList: List<String>, foreverList: List<String>
                    ) {
                        if (allGranted) {
                            try {
                            // TelephonyManager.getImei exists from API 26; on older releases,
                            // getDeviceId is used instead.
                            if (Build.VERSION.SDK_INT >= 26) {
                                if (telephonyManager.imei != null) {
                                    imei = telephonyManager.imei
                                }
                            } else {
                                if (telephonyManager.deviceId != null) {
                                    imei = telephonyManager.deviceId
                                }
                            }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                CrashReport.postCatchedException(e)
                            }
                        } else {
                            // On denial, the flag and the time are stored, and loadDeviceIdentity
                            // uses them to wait two days before asking again.
                            CacheManager.getInstance().rejectPermission = true
                            CacheManager.getInstance().rejectPermissionDateTime = System.currentTimeMillis()
                        }
                    }
                })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
    }

    private fun setupPolicyText() {
        // The two bracketed titles fall at indices 7–13 and 14–20. Each pattern matches once, and
        // each loop gives its range a blue colour span and a click span.
        val policyText = SpannableString("我已阅读并同意《用户协议》和《隐私政策》")

        val patternUserAgreement = Pattern.compile("《用户协议》")
        val patternPrivacyPolicy = Pattern.compile("《隐私政策》")

        val matcherUserAgreement = patternUserAgreement.matcher(policyText)
        val matcherPrivacyPolicy = patternPrivacyPolicy.matcher(policyText)

        while (matcherUserAgreement.find()) {
            val foregroundColorSpan =
                ForegroundColorSpan(Color.parseColor("#0082FF"))
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebAct.openUserAgreement(this@LoginAct3)
                }
            }

            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range is not
            // covered by the span.
            policyText.setSpan(
                foregroundColorSpan,
                matcherUserAgreement.start(),
                matcherUserAgreement.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            policyText.setSpan(
                clickableSpan,
                matcherUserAgreement.start(),
                matcherUserAgreement.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        while (matcherPrivacyPolicy.find()) {
            val foregroundColorSpan =
                ForegroundColorSpan(Color.parseColor("#0082FF"))
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebAct.openPrivacyAgreement(this@LoginAct3)
                }
            }
            policyText.setSpan(
                foregroundColorSpan,
                matcherPrivacyPolicy.start(),
                matcherPrivacyPolicy.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            policyText.setSpan(
                clickableSpan,
                matcherPrivacyPolicy.start(),
                matcherPrivacyPolicy.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvPolicy.text = policyText
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getLayoutId(): Int {
        return R.layout.act_login_3
    }
}
