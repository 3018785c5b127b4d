/*
 * Confirms and carries out deletion of the signed-in account, then sends the user back to the
 * login screen. initView fills in the masked phone number and wires the confirm button to a
 * dialog. On confirm, UserVM.deleteAccount runs, and only its callback clears the cache and starts
 * LoginAct3. The masking replaces characters 3 to 6, so a number like 12345678901 shows as
 * 123****8901; the stored phone must have at least seven characters.
 */
package com.draralor.android.ui.setting

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.draralor.android.CacheManager
import app.chat.mic.ThrottleClickListener
import com.draralor.android.App
import com.draralor.android.R
import com.draralor.android.databinding.ActDeleteAccountBinding
import com.draralor.android.net.UserVM
import com.draralor.android.resp.toast
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.dialog.SimpleTextDialog
import com.draralor.android.ui.login.LoginAct3

class DeleteAccountAct : BaseActivity<ActDeleteAccountBinding>() {

    private val userVm: UserVM by viewModels()

    override fun initView() {
        // Show the bound phone number with its middle digits masked
        binding.tvPhone.text =
            "${CacheManager.getInstance().userPhone.replaceRange(3, 7, "****")}绑定的账号"
        binding.tvConfirm.setOnClickListener(ThrottleClickListener {
            SimpleTextDialog(this).show(
                content = "确定是否注销账号?",
                title = "注销账号",
                onConfirm = {
                    userVm.deleteAccount {
                        toast("账号已注销")
                        CacheManager.getInstance().clear()
                        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from
                        // the application context rather than from this activity. The
                        // clearOtherAct extra is passed along to LoginAct3.
                        val intent = (Intent(App.getInstance(), LoginAct3::class.java)
                            .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
                            .putExtra("clearOtherAct", true)
                        ContextCompat.startActivity(
                            App.getInstance(),
                            intent,
                            null
                        )
                    }
                }
            )
        })
    }

    override fun getLayoutId(): Int = R.layout.act_delete_account
}
