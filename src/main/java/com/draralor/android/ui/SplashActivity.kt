/*
 * Launch screen that routes by stored state. If policy consent is saved in CacheManager, it opens
 * MainActivity when logged in, or LoginAct3 otherwise, then finishes. Without consent it shows
 * FirstDialog. Both dialogs return through acceptPolicyAndGoToLogin.
 */
package com.draralor.android.ui

import android.content.Intent
import android.graphics.Color
import com.draralor.android.CacheManager
import com.draralor.android.R
import com.draralor.android.databinding.SplashActBinding
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.login.LoginAct3

class SplashActivity : BaseActivity<SplashActBinding>() {

    var agreed = false

    /**
     * The dialogs are built lazily, so nothing is created when consent already exists.
     * secondDialog is public so FirstDialog can show it.
     */
    private val firstDialog: FirstDialog by lazy { FirstDialog(this, R.layout.dialog_policy) }
    val secondDialog: SecondDialog by lazy { SecondDialog(this, R.layout.dialog_policy2) }
    override fun getLayoutId() = R.layout.splash_act

    override fun initView() {
        window?.let { it.statusBarColor = Color.parseColor("#0082FF") }
        //如果已同意隐私政策
        if (CacheManager.getInstance().getAgreePolicy()) {
            //如果已经登录
            if (CacheManager.getInstance().isLogin()) {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            } else {
                startActivity(Intent(this@SplashActivity, LoginAct3::class.java))
            }
            // Finishing keeps Back on the next screen from returning here.
            finish()
        } else {
            firstDialog.show()
        }
    }


    fun acceptPolicyAndGoToLogin() {
        // Consent is saved before leaving, so the next launch skips the dialogs in initView.
        CacheManager.getInstance().setAgreePolicy(true)
        startActivity(Intent(this@SplashActivity, LoginAct3::class.java))
        finish()
    }


}
