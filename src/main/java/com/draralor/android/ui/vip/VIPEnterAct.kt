package com.draralor.android.ui.vip

import android.view.WindowManager
import androidx.activity.viewModels
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ActVipEnterBinding
import com.draralor.android.net.VipVM
import com.draralor.android.ui.base.BaseActivity

class VIPEnterAct : BaseActivity<ActVipEnterBinding>() {
    override fun getLayoutId() = R.layout.act_vip_enter

    val vipViewModel by viewModels<VipVM>()


    override fun initViews() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Level 1 fills the right panel and level 2 the left. Each binds when its own callback
        // returns, so either may appear first.
        vipViewModel.enterVip(1) {
            binding.rightVip.bindData(1, it)
        }
        vipViewModel.enterVip(2) {
            binding.leftVip.bindData(2, it)
        }
        binding.ivBack.setOnClickListener(ThrottleClickListener {
            finish()
        })
    }
}
