/*
 * Shows binding instructions for one game, chosen by the gameName and gameId intent extras, and
 * passes the binding form to bgView. initView sets the banner, step texts and step image for two
 * known game names. It then hands viewModel, name and id to bgView.setup. The status that bgView
 * reports decides whether the confirm button and steps show, and the confirm button asks bgView to
 * submit.
 */
package com.draralor.android.ui.competition.bind

import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ActLinkGameAccountBinding
import com.draralor.android.net.BindAccountVM
import com.draralor.android.ui.base.BaseActivity

class BindGameAccountAct : BaseActivity<ActLinkGameAccountBinding>() {
    private val viewModel: BindAccountVM by viewModels()

    override fun getLayoutId(): Int = R.layout.act_link_game_account

    override fun initView() {
        // A missing gameId extra gives 0 and a missing gameName gives null. Null matches neither
        // branch, so the layout's default banner and texts stay.
        val gameId = intent.getIntExtra("gameId", 0)
        val gameName = intent.getStringExtra("gameName")
        if ("王者荣耀" == gameName) {
            binding.ivGameBanner.setImageResource(2131623966)
            // Only this branch sets an explicit white background; the other branch leaves bgView's
            // background as it is.
            binding.bgView.setBackgroundColor(Color.parseColor("#ffffff"))
            binding.tvStep1.text = "1.登录王者荣耀游戏账号，点击左上角头像>点击设置>点击复制按钮，如图："
            binding.tvStep2.text = "2.点击要绑定的游戏，选择区服（QQ区服或微信区），出现下图界面。最后点击确认提交，即完成绑定。"
            binding.ivStepImage.setImageResource(2131624103)
        } else if ("和平精英" == gameName){
            binding.ivGameBanner.setImageResource(2131623962)
            binding.tvStep1.text = "1.登录和平精英游戏账号，点击头像旁的编号后的复制按钮 如图:"
            binding.tvStep2.text = "2.填写相关信息并确认保存后，可在下图查看已绑定的游戏账号。点击“默认账号”，可以选择和切换默认使用的游戏账号。"
            binding.ivStepImage.setImageResource(2131624033)
        }

        binding.bgView.setup(viewModel, gameName, gameId)
        // Confirm button and steps are only shown while the status is 0
        binding.bgView.clickStatus = {
            if (it == 0) {
                binding.tvConfirm.visibility = View.VISIBLE
                binding.llStep.visibility = View.VISIBLE
            } else {
                binding.tvConfirm.visibility = View.GONE
                binding.llStep.visibility = View.GONE
            }
        }
        binding.tvConfirm.setOnClickListener(ThrottleClickListener {
            binding.bgView.submitBind{
            }
        })
    }
}
