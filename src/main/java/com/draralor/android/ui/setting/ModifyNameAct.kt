/*
 * Edits the display name from the title bar's save action: a non-empty edName value is sent with
 * the cached sex to UserVM.modifyUserInfo, whose callback stores the name in CacheManager and then
 * calls UserInfoManager.refreshUserInfo with the same view model.
 */
package com.draralor.android.ui.setting

import androidx.activity.viewModels
import com.draralor.android.CacheManager
import com.draralor.android.R
import com.draralor.android.UserInfoManager
import com.draralor.android.databinding.ActModifyNameBinding
import com.draralor.android.net.UserVM
import com.draralor.android.resp.toast
import com.draralor.android.ui.base.BaseActivity

class ModifyNameAct : BaseActivity<ActModifyNameBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.act_modify_name
    }

    private val viewModel: UserVM by viewModels()
    override fun initViews() {

        binding.titleBar.addTextFunRight("保存") {
            val userName = binding.edName.text.toString()

            if (userName.isEmpty()) {
                toast("请输入昵称")
                return@addTextFunRight
            }

            // Sex is resent as cached, so this screen changes only the name.
            val userSex = CacheManager.getInstance().sex

            // The second parameter keeps its default value
            viewModel.modifyUserInfo(userName, sex = userSex) {

                CacheManager.getInstance().userName = userName

                UserInfoManager.refreshUserInfo(viewModel, false, this)
            }
        }
    }
}
