/*
 * Changes the password when tvConfirm is tapped: old, new and confirmation fields are checked in
 * order, each non-empty and then the new one's length, and the first failure shows a toast and
 * stops. Valid input goes to UserVM.modifyPassword, whose callback closes the screen.
 */
package com.draralor.android.ui.setting

import androidx.activity.viewModels
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ActModifyPasswordBinding
import com.draralor.android.net.UserVM
import com.draralor.android.resp.toast
import com.draralor.android.ui.base.BaseActivity

class ModifyPasswordAct : BaseActivity<ActModifyPasswordBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.act_modify_password
    }

    override fun initViews() {
        binding.tvConfirm.setOnClickListener(ThrottleClickListener{
            // Validate input

            val oldPassword = binding.edOldPasswd.text.toString()
            val newPassword = binding.edNewPasswd.text.toString()
            val confirmPassword = binding.edNewPasswdTwo.text.toString()

            if (oldPassword.isEmpty()) {
                toast("请输入旧密码")
                return@ThrottleClickListener
            }

            if (newPassword.isEmpty()) {
                toast("请输入新密码")
                return@ThrottleClickListener
            }

            if (confirmPassword.isEmpty()) {
                toast("请再次输入新密码")
                return@ThrottleClickListener
            }

            // Inclusive bounds: 6 or 20 characters pass, 5 or 21 fail.
            if (newPassword.length < 6 || newPassword.length > 20) {
                toast("请输入正确格式的密码")
                return@ThrottleClickListener
            }

            // This local delegate is built on each click; viewModels() resolves it from this
            // activity's ViewModel store.
            val viewModel:UserVM by viewModels()

            viewModel.modifyPassword(oldPassword, newPassword, confirmPassword){

                finish()
            }
        })
    }
}
