/*
 * Builds the settings screen by wiring each row's click handler once in initViews: the agreement
 * rows open web pages, the about and account-safety rows start their activities, and the sign-out
 * row ends the session. Sign-out checks the shared roomInfo to decide whether the chat room must
 * be left first. In both branches it then clears AppSettings, logs out of RongIMClient and starts
 * LoginAct3 with the "clearOtherAct" extra.
 */
package com.draralor.android.ui.setting

import android.content.Intent
import com.draralor.android.R
import com.draralor.android.databinding.ActSettingBinding
import com.draralor.android.resp.toastNoOpen
import com.draralor.android.ui.WebAct
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.chat.RoomManager
import com.draralor.android.ui.chat.roomInfo
import com.draralor.android.ui.login.LoginAct3
import app.chat.mic.ThrottleClickListener
import app.prefs.AppSettings
import io.rong.imlib.RongIMClient

class SettingAct : BaseActivity<ActSettingBinding>() {
    override fun getLayoutId() = R.layout.act_setting

    override fun initViews() {
        binding.tvVersion.text = "V1.3.3"

        // 用户协议
        binding.tvUserPolicy.setOnClickListener(ThrottleClickListener {
            WebAct.openUserAgreement(this@SettingAct)
        })
        // 隐私政策
        binding.tvPrivatePolicy.setOnClickListener(ThrottleClickListener {
            WebAct.openPrivacyAgreement(this@SettingAct)
        })
        binding.rlAbout.setOnClickListener(ThrottleClickListener {
            startActivity(Intent(this@SettingAct, AboutAct::class.java))
        })
        // 账号安全
        binding.tvAccountSafe.setOnClickListener(ThrottleClickListener {
            startActivity(Intent(this@SettingAct, AccountSafeAct::class.java))
        })
        // 青少年模式
        binding.tvYouthMode.setOnClickListener(ThrottleClickListener {
            toastNoOpen()
        })
        // 系统设置
        binding.tvSystemSetting.setOnClickListener(ThrottleClickListener {
            toastNoOpen()
        })
        // 黑名单
        binding.tvBlackList.setOnClickListener(ThrottleClickListener {
            toastNoOpen()
        })
        // 隐私设置
        binding.tvPrivacySetting.setOnClickListener(ThrottleClickListener {
            toastNoOpen()
        })
        binding.tvMsgSetting.setOnClickListener(ThrottleClickListener {
            toastNoOpen()
        })
        // 退出登录
        binding.tvSignOut.setOnClickListener(ThrottleClickListener {
            // A non-null roomInfo means the user is still in a chat room, so the session teardown
            // runs only inside the leaveChatRoom callback, after the room has been left.
            if (roomInfo != null) {
                RoomManager.leaveChatRoom(this@SettingAct) {
                    // Local settings are cleared before the IM logout and before the login screen
                    // starts, so LoginAct3 opens with the cleared AppSettings.
                    AppSettings.getInstance().clear()
                    RongIMClient.getInstance().logout()
                    startActivity(Intent(this@SettingAct, LoginAct3::class.java).putExtra("clearOtherAct", true))
                }
            } else {
                // With no room, the same teardown runs at once, and here this activity is finished
                // before LoginAct3 is started.
                AppSettings.getInstance().clear()
                RongIMClient.getInstance().logout()
                finish()
                startActivity(Intent(this@SettingAct, LoginAct3::class.java).putExtra("clearOtherAct", true))
            }
        })
    }
}
