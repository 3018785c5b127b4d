/*
 * Lets the user claim a reward balance in one of two currencies, chosen by the "type" intent
 * extra, through a chosen payout channel. Every onResume calls initData, which reloads the
 * balance, fees and daily limit into activity fields. Tapping a grid item sets minWithdraw, and
 * tapping a channel row sets payType and isBound through an asynchronous binding check. The
 * confirm button reads all these fields in a fixed order before it opens the SMS dialog. A
 * successful submission from that dialog calls initData again, so the balance on screen is
 * refreshed.
 */
package com.draralor.android.ui.wallet

import android.content.Intent
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.draralor.android.zutils.setOnLimitClickListener
import com.draralor.android.CacheManager
import com.draralor.android.R
import com.draralor.android.databinding.DialogSmsCodeBinding
import com.draralor.android.databinding.ItemRvAwardWithdrawBinding
import com.draralor.android.net.RegisterVM
import com.draralor.android.net.WallerVM
import com.draralor.android.resp.AwardListItem
import com.draralor.android.resp.toast
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.competition.bind.BindReceiveMoneyAccountAct
import com.draralor.android.databinding.ActRewardWithdrawBinding
import com.draralor.android.view.TipDialog
import com.brirotia.dialog.base.BaseDialog
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

class RewardWithDrawAct : BaseActivity<ActRewardWithdrawBinding>() {

    /**
     * Shared by initData, the grid, the channel rows and the SMS dialog, so every request in this
     * screen goes through one instance.
     */
    val walletVM by viewModels<WallerVM>()
    private val registerVM by viewModels<RegisterVM>()
    /**
     * Stays empty until a channel row is tapped, and the confirm handler treats the empty string
     * as "no channel chosen".
     */
    var payType: String = ""
    /**
     * Holds the money value of the selected grid item and is sent as the withdrawal amount; 0
     * means no item has been picked yet.
     */
    var minWithdraw = 0
    /**
     * Set only by the isBindReceiveAccount callbacks, so it stays false if the user confirms
     * before that check returns.
     */
    var isBound = false
    /**
     * Read from the intent in initViews: 0 selects the money/sum_money fields and the AI fee, 1
     * selects dl_money/sum_dl_money and the PVP fee.
     */
    var type: Int = 0
    /**
     * When this equals 1, checkEnoughBalance subtracts the fee for the current type before
     * comparing against minWithdraw.
     */
    var oneWithdraw: Int = 0
    var aiFee = 0.0
    var pvpFee = 0.0
    var balance = 0.0

    //每日次数
    var dailyWithdrawLeft = -1

    /**
     * Built lazily so that dgBinding and the listeners are created only once, the first time the
     * dialog is shown.
     */
    private val smsCodeDialog by lazy {
        object : BaseDialog<DialogSmsCodeBinding>(R.layout.dialog_sms_code, this) {
            override fun bindView() {
                setRadius(10)
                val userPhone = CacheManager.getInstance().userPhone
                // An 11-character phone keeps its first 3 and last 4 characters, e.g.
                // "abcdefghijk" becomes "abc****hijk"; any other length is shown unchanged.
                dgBinding.tvPhone.text =
                    if (userPhone.length == 11) userPhone.replaceRange(3, 7, "****").toString() else userPhone
                dgBinding.tvCancel.setOnLimitClickListener {
                    dismiss()
                }
                dgBinding.tvGetVerifyCode.setOnLimitClickListener {
                    registerVM.getVerifyCode(CacheManager.getInstance().userPhone)

                    //倒计时
                    val timer: CountDownTimer = object : CountDownTimer(60000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            dgBinding.tvGetVerifyCode.text = "${millisUntilFinished / 1000}秒后再次获取"
                            dgBinding.tvGetVerifyCode.isClickable = false
                        }

                        override fun onFinish() {
                            dgBinding.tvGetVerifyCode.text = "获取验证码"
                            dgBinding.tvGetVerifyCode.isClickable = true
                            this.cancel()
                        }
                    }
                    timer.start()

                }
                dgBinding.tvConfirm.setOnLimitClickListener {
                    val code = dgBinding.edSmsCode.text.toString()
                    if (code.isEmpty()) {
                        toast("请输入验证码")
                    } else {
                        // The amount sent is the selected item's value; the success callback
                        // clears the code field and calls initData so the new balance and daily
                        // count are shown.
                        walletVM.awardWithdraw(type, payType, minWithdraw.toString(), code, success = {
                            toast("已申请领奖")
                            dgBinding.edSmsCode.setText("")
                            initData()
                        }) { }
                        // Runs right after the request is sent, without waiting for its result, so
                        // a failure leaves the dialog closed.
                        dismiss()
                    }
                }
            }
        }
    }


    /**
     * One lazy instance is shared by the channel check and the confirm button, and each of them
     * sets its confirm action again before calling show.
     */
    val tipDialog: TipDialog by lazy {
        TipDialog(this).apply {
            setTitleText("温馨提示")
            setContent("未绑定该收款账户，现在去绑定")
        }
    }

    override fun getLayoutId(): Int = R.layout.act_reward_withdraw

    override fun initViews() {
        type = intent.getIntExtra("type", 0)
        //更多
        val more = TextView(this)
        more.text = "更多"
        more.gravity = Gravity.CENTER
        // Each tap builds a new popup anchored to the title-bar view, and both menu entries
        // dismiss the popup before starting their screen.
        more.setOnLimitClickListener {
            AnyLayer.popup(more).apply {
                contentView(R.layout.view_reward_more_operation)
                animStyle(DialogLayer.AnimStyle.TOP)
                bindData(object : Layer.DataBinder {
                    override fun bindData(holder: Layer) {
                        holder.getView<TextView>(R.id.tv_balance_detail)?.setOnLimitClickListener {
                            holder.dismiss()
                            startActivity(Intent(this@RewardWithDrawAct, TransactionRecordAct::class.java))
                        }
                        holder.getView<TextView>(R.id.tv_bind_account)?.setOnLimitClickListener {
                            holder.dismiss()
                            startActivity(Intent(this@RewardWithDrawAct, BindReceiveMoneyAccountAct::class.java))
                        }
                    }
                })
                show()
            }
        }
        binding.titleBar.titleBarBinding.container.addView(more)


        //init list
        initRV()

        // Tapping a layout first resets every image in this map, then highlights only the image
        // mapped to that layout, so exactly one channel looks selected.
        val mapView = mapOf(
            binding.firstRelativeLayout to binding.secondImageView,
            binding.secondRelativeLayout to binding.firstImageView
        )

        // The keys are the same layouts as in mapView, so the lookup below always finds a value
        // and yields "wechat" or "alipay".
        val mapPayType = mapOf(
            binding.firstRelativeLayout to "wechat",
            binding.secondRelativeLayout to "alipay"
        )

        mapView.keys.forEach {
            it.setOnLimitClickListener {
                mapView.values.forEach { v ->
                    v.setImageResource(R.drawable.ic_of_un_seletect)
                }
                mapView[it]?.setImageResource(R.mipmap.ic_of_select)

                //save payType
                payType = mapPayType[it].toString()
                //绑定检测
                walletVM.isBindReceiveAccount(payType, success = {
                    isBound = true
                }, failed = {
                    isBound = false
                    tipDialog.setOnConfirm {
                        // Opens the binding screen; when the user returns, onResume reloads the
                        // balance data but does not repeat the binding check.
                        startActivity(Intent(this, BindReceiveMoneyAccountAct::class.java))
                    }
                    tipDialog.show()
                })
            }
        }


        //提交
        binding.tvConfirm.setOnLimitClickListener {

            // The checks run in order (amount, channel, binding, daily count, balance) and the
            // first one that fails stops the click.
            if (minWithdraw == 0) {
                toast("请选择提现金额")
                return@setOnLimitClickListener
            }
            if (payType == "") {
                toast("请选择提现方式")
                return@setOnLimitClickListener
            }
            if (!isBound) {
                tipDialog.setOnConfirm {
                    startActivity(Intent(this, BindReceiveMoneyAccountAct::class.java))
                }
                tipDialog.show()
                return@setOnLimitClickListener
            }
            // -1 is the starting value and means initData has not filled the count yet; only 0
            // goes on to the balance check and the SMS dialog, and any other value shows the
            // once-a-day message.
            when (dailyWithdrawLeft) {
                -1 -> {
                    toast("请稍后再试")
                }

                0 -> {
                    //余额
                    if (checkEnoughBalance()) smsCodeDialog.show()
                }

                else -> {
                    toast("每日只能提现一次")
                }
            }
        }


    }

    /**
     * Fields are copied only when the response is non-null, and the labels for the current type
     * are updated even when it is null.
     */
    private fun initData() {
        walletVM.balance {
            it?.let {
                // Written before the when block so that the confirm handler's daily-count check
                // uses the latest server value.
                dailyWithdrawLeft = it.day_withdrawal
                oneWithdraw = it.one_withdrawal
                aiFee = it.ai_fee.toDouble()
                pvpFee = it.pvp_fee.toDouble()
            }
            when (type) {
                0 -> {
                    binding.tvType.text = "历史总奖金"
                    it?.let { binding.tvAwardTotal.text = "${it.sum_money}Ai币" }
                    it?.let { binding.tvAwardBalance.text = "目前可领奖励：${it.money}Ai币" }
                    binding.tvDesc.text = "领奖金额(1Ai币=1元)"
                    it?.let { balance = it.money.toDouble() }
                }

                1 -> {
                    binding.tvType.text = "历史总奖金"
                    it?.let { binding.tvAwardTotal.text = "${it.sum_dl_money}PVP币" }
                    it?.let { binding.tvAwardBalance.text = "目前可领奖励：${it.dl_money}PVP币" }
                    binding.tvDesc.text = "领奖金额(1PVP币=1元)"
                    it?.let { balance = it.dl_money.toDouble() }
                }
            }
        }
    }

    /**
     * Returns false and shows a toast when funds fall short; any type other than 0 or 1 returns
     * false silently. For example, balance 10.0, fee 2.0, oneWithdraw 1 and minWithdraw 9 gives
     * 8.0 < 9, which fails, while the same case with oneWithdraw 0 compares 10.0 against 9 and
     * passes.
     */
    private fun checkEnoughBalance(): Boolean {
        //Ai
        if (type == 0) {
            if (oneWithdraw == 1) {
                if (balance - aiFee < minWithdraw) {
                    toast("余额不足")
                    return false
                }
            } else {
                if (balance < minWithdraw) {
                    toast("余额不足")
                    return false
                }
            }
            //PVP
        } else if (type == 1) {
            if (oneWithdraw == 1) {
                if (balance - pvpFee < minWithdraw) {
                    toast("余额不足")
                    return false
                }
            } else {
                if (balance < minWithdraw) {
                    toast("余额不足")
                    return false
                }
            }
        } else {
            return false
        }
        return true
    }

    /**
     * Reloading here, and not in initViews, means the balance and limits are also fetched again
     * after returning from the binding or record screens.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun initRV() {

        val adapter = object : BaseRVAdapter<AwardListItem>(R.layout.item_rv_award_withdraw) {
            override fun onBindView(holder: BaseVH, data: AwardListItem, position: Int) {
                val vhBinding = holder.vhBinding as ItemRvAwardWithdrawBinding
                vhBinding.tvAwardMoney.text = data.name
                if (data.select) {
                    holder.itemView.setBackgroundResource(R.drawable.bg_item_reward_me)
                    vhBinding.ivAwardCheck.visibility = View.VISIBLE
                } else {
                    vhBinding.ivAwardCheck.visibility = View.INVISIBLE
                    holder.itemView.setBackgroundResource(R.drawable.bg_point_bubble)
                }

                // Clears every item's select flag, marks only this position and redraws the list,
                // so exactly one amount is highlighted. minWithdraw takes this item's money value.
                holder.itemView.setOnLimitClickListener {
                    //全设为flase
                    dataList.forEach {
                        it.select = false
                    }
                    dataList[position].select = true
                    notifyDataSetChanged()
                    minWithdraw = data.money
                }

            }
        }
        binding.rvAwardWithDraw.adapter = adapter
        binding.rvAwardWithDraw.addItemDecoration(GridSpacingItemDecoration(2, 20, false))
        // The grid stays empty if the response is null, and minWithdraw then stays 0, so confirm
        // keeps asking for an amount.
        walletVM.awardMoneyList {
            it?.let {
                adapter.setDataList(it.list.toMutableList())
            }
        }
    }
}
