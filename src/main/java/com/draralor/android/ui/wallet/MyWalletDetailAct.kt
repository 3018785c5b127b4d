/*
 * Shows the Ai coin income screen. It fetches the balance once during setup and writes the money
 * value into both the total label and the usable label. It also links to the transaction record
 * and opens an explanation dialog from the question icon.
 */
package com.draralor.android.ui.wallet

import android.content.Intent
import androidx.activity.viewModels
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ActMyWalletDetailBinding
import com.draralor.android.net.WallerVM
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.dialog.SimpleTextDialog

class MyWalletDetailAct : BaseActivity<ActMyWalletDetailBinding>() {
    val viewModel: WallerVM by viewModels()

    override fun initView() {
        // The balance is fetched only here, so the labels are not refreshed when the user returns
        // to this screen; a null wallet leaves them unchanged.
        viewModel.balance { wallet ->
            wallet?.also {
                // Both labels get the same money value.
                binding.tvAiCount.text = wallet.money
                binding.tvAiCanUse.text = wallet.money
            }
        }

        // 明细
        binding.tvDetail.setOnClickListener(
            ThrottleClickListener {
                startActivity(Intent(this, TransactionRecordAct::class.java))
            })

        binding.ivQuestion.setOnClickListener(
            ThrottleClickListener {
                // The dialog only gives information, so its cancel button is turned off.
                SimpleTextDialog(this).show(
                    title = "Ai币收入",
                    content = "什么是Ai币收入？\n" +
                            "\n" +
                            "1.通过用户充值黄钻购买平台内的相框装扮，同时会有附赠参加活动比赛的门票。参加活动比赛可以获得Ai币 红钻 门票\n" +
                            "2.在收到其他用户使用黄钻消费后（消息打赏打赏）获得的收益可以转化成 Ai币\n",
                    showCancel = false
                )
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.act_my_wallet_detail
    }

}
