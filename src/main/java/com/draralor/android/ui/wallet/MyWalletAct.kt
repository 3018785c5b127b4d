/*
 * Builds the wallet screen, which has a throttled recharge button, an action button and an extra
 * entry in the title bar, and refreshes the diamond, gold and money balances each time the screen
 * resumes. Two if blocks test the same channel condition with their branches swapped, so exactly
 * one of two setups is installed. One setup is a detail link plus a reward-record shortcut. The
 * other is a reward link plus a popup menu that leads to the transaction record and the
 * receive-account binding screens.
 */
package com.draralor.android.ui.wallet

import android.content.Intent
import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ActMyWalletBinding
import com.draralor.android.net.WallerVM
import com.draralor.android.resp.log
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.competition.bind.BindReceiveMoneyAccountAct
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

class MyWalletAct : BaseActivity<ActMyWalletBinding>() {
    /**
     * Created through viewModels(), so it is scoped to this activity and outlives configuration
     * changes; onResume asks it for the balance.
     */
    val viewModel: WallerVM by viewModels()

    override fun initView() {
        // 跳转充值页
        binding.tvRecharge.setOnClickListener(
            ThrottleClickListener{
                startActivity(Intent(this, RechargeAct::class.java))
            }
        )

        // 渠道标识为 "pro"，只有华为渠道包走第一个分支
        if("pro".contains("huawei")){
            "华为平台通用包".log()
            // Both setups reuse tvAction, so its label and its target screen depend only on which
            // branch runs.
            binding.tvAction.apply {
                text = "明细"
                setOnClickListener(
                    ThrottleClickListener {
                        startActivity(Intent(this@MyWalletAct, MyWalletDetailAct::class.java))
                    }
                )
            }
            // The TextView is built in code and appended to the title bar's left container, so
            // each call to initView adds another one.
            binding.titleBar.titleBarBinding.titleBarLeft.apply {
                val tv = TextView(this@MyWalletAct)
                tv.text = "领奖记录"
                tv.gravity = Gravity.CENTER
                tv.setOnClickListener(
                    ThrottleClickListener {
                        startActivity(Intent(this@MyWalletAct, TransactionRecordAct::class.java))
                    }
                )
                addView(tv)
            }
        }else{
            "全平台通用包".log()
        }
        // This is the same test as the block above with the branches reversed, so this else runs
        // exactly when the earlier else ran.
        if("pro".contains("huawei")){
            "华为平台通用包".log()
        }else{
            binding.tvAction.apply {
                text = "领奖"
                setOnClickListener(
                    ThrottleClickListener {
                        startActivity(Intent(this@MyWalletAct, RewardWithDrawAct::class.java))
                    }
                )
            }

            // The setup here mirrors the other branch, but the added title-bar text opens a popup
            // menu instead of a screen.
            binding.titleBar.titleBarBinding.titleBarLeft.apply {
                val tv = TextView(this@MyWalletAct)
                tv.text = "更多"
                tv.gravity = Gravity.CENTER
                tv.setOnClickListener(
                    ThrottleClickListener {
                        // 弹出对话框
                        val dialog =
                            AnyLayer.popup(tv)

                        dialog.contentView(R.layout.layer_receive_money_record)

                        dialog.animStyle(DialogLayer.AnimStyle.TOP)

                        dialog.bindData(object : Layer.DataBinder {
                            override fun bindData(holder: Layer) {
                                holder.getView<TextView>(R.id.tvTransactionRecord)?.setOnClickListener(
                                    ThrottleClickListener {
                                        // The popup is closed before the new screen starts, so it
                                        // is not left open when the user comes back.
                                        holder.dismiss()
                                        startActivity(Intent(this@MyWalletAct, TransactionRecordAct::class.java))
                                    }
                                )
                                // getView may return null, and the safe call then skips binding
                                // that entry.
                                holder.getView<TextView>(R.id.tvBindReceiveMoneyAccount)?.setOnClickListener(
                                    ThrottleClickListener {
                                        holder.dismiss()
                                        startActivity(Intent(this@MyWalletAct, BindReceiveMoneyAccountAct::class.java))
                                    }
                                )
                            }
                        })

                        dialog.show()
                    }
                )
                addView(tv)
            }
            "全平台通用包".log()

        }


    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume rather than initView, so the balances are fetched again after the
        // user returns from the recharge or reward screens. A null wallet leaves the previous
        // texts in place.
        viewModel.balance { wallet ->
            wallet?.also {
                binding.tvZSLeft.text = wallet.diamond.toString()
                binding.tvCoinLeft.text = wallet.gold.toString()
                binding.tvRewardLeft.text = wallet.money.toString()

            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_my_wallet
    }

}
