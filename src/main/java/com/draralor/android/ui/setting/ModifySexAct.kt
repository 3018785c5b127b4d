/*
 * Lets the user pick a sex by tapping one of two text views, which turns the choice red and the
 * other grey, then saves it from the title bar. The modifyUserInfo callback stores the value in
 * the cache and then refreshes the user info.
 */
package com.draralor.android.ui.setting

import android.graphics.Color
import androidx.activity.viewModels
import com.draralor.android.CacheManager
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.UserInfoManager
import com.draralor.android.databinding.ActModifySexBinding
import com.draralor.android.net.UserVM
import com.draralor.android.ui.base.BaseActivity

class ModifySexAct : BaseActivity<ActModifySexBinding>() {

    val userVM: UserVM by viewModels()
    /**
     * Stays 0 until a choice is tapped; firstTextView sets 1 and tvWoman sets 2, and whatever
     * value is held is what save sends.
     */
    var sex = 0

    override fun getLayoutId(): Int {
        return R.layout.act_modify_sex
    }

    override fun initViews() {
        // 保存性别
        binding.titleBar.addTextFunRight("保存") {
            userVM.modifyUserInfo(sex = sex) {
                CacheManager.getInstance().setUserSex(sex)
                UserInfoManager.refreshUserInfo(userVM, false, this)
            }
        }

        binding.firstTextView.setOnClickListener(ThrottleClickListener {
            binding.firstTextView.setTextColor(Color.RED)
            binding.tvWoman.setTextColor(Color.parseColor("#333333"))
            sex = 1
        })

        binding.tvWoman.setOnClickListener(ThrottleClickListener {
            sex = 2
            binding.tvWoman.setTextColor(Color.RED)
            binding.firstTextView.setTextColor(Color.parseColor("#333333"))
        })
    }

}
