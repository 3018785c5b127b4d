/*
 * Builds a bottom-sheet dialog for exchanging a props item, where the user picks a payment
 * currency and a quantity and then confirms. setData must run before each showing: it resets the
 * selection, fills the gift list, binds every click handler and the text watcher, and asks
 * WallerVM for balances asynchronously. The payType and exchangeCount fields are shared by the
 * pay-option handlers, the quantity buttons and the confirm action. The confirm action sends both
 * fields to PropsMallVM.diamondExchange, and on success dismisses the dialog and calls the
 * caller's callback.
 */
package com.draralor.android.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.draralor.android.R
import com.draralor.android.databinding.DiamondExchangeDialog2Binding
import com.draralor.android.databinding.ItemTextBinding
import com.draralor.android.net.PropsMallVM
import com.draralor.android.net.WallerVM
import com.draralor.android.resp.Give
import com.draralor.android.resp.PropsDataDetailItem
import com.draralor.android.resp.toast
import com.draralor.android.ui.WebAct
import com.draralor.android.ui.wallet.RechargeAct
import com.draralor.android.zutils.setOnLimitClickListener
import com.brirotia.dialog.base.BaseBottomDialog
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH

class DiamondExchangeDialog2(context: Context) : BaseBottomDialog<DiamondExchangeDialog2Binding>(context) {

    /**
     * Filled by the wallet callback in setData and 0 until it answers, so a pay-option tap before
     * then compares 0 against the price.
     */
    var diamondCount = 0 // 钻石数量
    var goldCount = 0 // 金钻数量

    // 获得的道具列表
    private val extraAdapter = object : BaseRVAdapter<Give>(R.layout.item_text) {
        // Numbers each gift from 1, so the third entry shows as "3." followed by its give_name.
        override fun onBindView(holder: BaseVH, data: Give, position: Int) {
            (holder.vhBinding as ItemTextBinding).tv.text = "${position + 1}." + data.give_name
        }
    }

    override fun layout() = R.layout.diamond_exchange_dialog2

    // 支付方式 1钻石 2金钻
    var payType = 1

    // 兑换数量
    var exchangeCount = 1

    /**
     * Held so a repeated setData call can remove the previous watcher before adding a new one;
     * otherwise each call would stack another listener on the same EditText.
     */
    private var numberWatcher: TextWatcher? = null

    override fun bindView() {

    }

    @SuppressLint("SetTextI18n")
    fun setData(data: PropsDataDetailItem, wallerVM: WallerVM,vm: PropsMallVM, onSuccess: () -> Unit) {
        if (dgBinding.rvXKExtra.adapter == null) {
            dgBinding.rvXKExtra.adapter = extraAdapter
        }

        // Replaces the gift list left from any previously shown item.
        extraAdapter.setDataList(data.give_list.toMutableList())

        // Every selection field is reset because the same dialog instance can be reused across
        // items; the defaults are diamond payment and quantity 1.
        diamondCount = 0 // 钻石数量
        goldCount = 0 // 金钻数量
        // 支付方式 1钻石 2金钻
        payType = 1
        exchangeCount = 1

        dgBinding.tvYellowPay.alpha = 1.0f
        dgBinding.tvRedPay.alpha = 0.5f
        dgBinding.edNumber.setText("1")
        dgBinding.tvHuangzuan.setBackgroundResource(2131230837)
        dgBinding.tvHongzuan.setBackgroundResource(0)

        // A price of 0 means that currency is not offered, so with money_zs 0 the diamond option
        // is hidden and gold (payType 2) is selected. If both prices are 0, the money_jb check
        // runs last, leaving payType 1 with the gold option hidden too.
        if(data.money_zs == 0){
            dgBinding.tvYellowPay.visibility = View.GONE
            payType = 2
            dgBinding.tvRedPay.alpha = 1f
            dgBinding.tvHuangzuan.setBackgroundResource(0)
            dgBinding.tvHongzuan.setBackgroundResource(2131230838)
        }else {
            dgBinding.tvHuangzuan.visibility = View.VISIBLE
            dgBinding.tvYellowPay.visibility = View.VISIBLE
        }

        if(data.money_jb == 0){
            payType = 1
            dgBinding.tvRedPay.visibility = View.GONE
            dgBinding.tvYellowPay.alpha = 1f
            dgBinding.tvHuangzuan.setBackgroundResource(2131230837)
            dgBinding.tvHongzuan.setBackgroundResource(0)
        }else {
            dgBinding.tvHongzuan.visibility = View.VISIBLE
            dgBinding.tvRedPay.visibility = View.VISIBLE
        }

        // Reads payType and exchangeCount at tap time rather than at bind time, so it sends
        // whatever the user last chose; a count of 0 is stopped with a toast before any request.
        val submitClickEvent: () -> Unit = {
            if (exchangeCount <= 0) {
                toast("兑换数量必须大于0")
            } else {
                vm.diamondExchange(data.id, payType, exchangeCount, {
                    dismiss()
                    onSuccess()
                })
            }
        }

        // 调用获取钻石数量和金钻数量
        wallerVM.balance { resp ->
            if (resp != null) {
                // Balances are truncated to Int, and the label shows the balance for whichever pay
                // type is selected when the response arrives.
                diamondCount = resp.diamond.toInt()
                goldCount = resp.gold.toInt()

                if(payType == 1){
                    dgBinding.tvMyDiamondNumber.text = "我的钻石：$diamondCount"
                }else if(payType == 2){
                    dgBinding.tvMyDiamondNumber.text = "我的钻石：$goldCount"
                }
            }
        }

        dgBinding.tvXKName.text = data.name
        dgBinding.tvHour.text = "相框有效期：${data.xk_hour}小时"

        dgBinding.tvHuangzuan.text = data.money_zs.toString()
        dgBinding.tvHongzuan.text = data.money_jb.toString()
        dgBinding.tvConfirm.setOnLimitClickListener(submitClickEvent)
        dgBinding.tvTitle.text = "兑换${data.name}"



        // The comparison below uses the unit price alone, not the price multiplied by
        // exchangeCount. When the balance is short, RechargeAct opens, but payType has already
        // switched to 1.
        val yellowClickEvent = {
            dgBinding.tvHuangzuan.setBackgroundResource(2131230837)
            dgBinding.tvHongzuan.setBackgroundResource(0)

            payType = 1
            dgBinding.tvYellowPay.alpha = 1f
            dgBinding.tvRedPay.alpha = 0.5f

            dgBinding.tvMyDiamondNumber.text = "我的钻石：$diamondCount"
            if(diamondCount >= data.money_zs){
                dgBinding.tvConfirm.text = "钻石兑换"
                dgBinding.tvConfirm.setOnLimitClickListener(submitClickEvent)
            }else{
                context.startActivity(Intent(context, RechargeAct::class.java))
            }
        }

        // 点击钻石兑换方式
        dgBinding.tvHuangzuan.setOnLimitClickListener {
            // The price box refuses a zero-priced currency with a toast. tvYellowPay calls
            // yellowClickEvent directly, but it is hidden whenever that price is 0.
            if (data.money_zs == 0) {
                toast("只能使用红钻兑换")
            } else {
                yellowClickEvent()
            }
        }

        dgBinding.tvYellowPay.setOnLimitClickListener {
            yellowClickEvent()
        }

        // 点击金钻兑换方式



        val redClickEvent = {
            dgBinding.tvHongzuan.setBackgroundResource(2131230838)
            dgBinding.tvHuangzuan.setBackgroundResource(0)

            payType = 2
            dgBinding.tvRedPay.alpha = 1f
            dgBinding.tvYellowPay.alpha = 0.5f

            dgBinding.tvMyDiamondNumber.text = "我的钻石：$goldCount"
            if(goldCount >= data.money_jb){
                dgBinding.tvConfirm.text = "钻石兑换"
                dgBinding.tvConfirm.setOnLimitClickListener(submitClickEvent)
            }else{
                // When gold does not cover one unit price, the benefits web page opens instead of
                // the recharge screen, with payType already set to 2.
                WebAct.openBenefits(context)
            }
        }

        dgBinding.tvHongzuan.setOnLimitClickListener {
            if (data.money_jb == 0) {
                toast("只能使用黄钻兑换")
            } else {
                redClickEvent()
            }
        }

        dgBinding.tvRedPay.setOnLimitClickListener {
            redClickEvent()
        }



        // 兑换数量编辑框监听器
        numberWatcher?.let { dgBinding.edNumber.removeTextChangedListener(it) }
        // Updates exchangeCount only for non-empty text, so clearing the box keeps the previous
        // count, and confirming then sends that count.
        dgBinding.edNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.toString().isNotEmpty()) {
                    val count = s.toString().toInt()
                    exchangeCount = count
                }
            }
        }.also { numberWatcher = it })

        // 兑换数量减号按钮
        dgBinding.tvJian.setOnLimitClickListener {
            // Reads the current text first so typed edits are honoured, then stops at 1; for
            // example 3 becomes 2 and 1 stays 1. The setText also fires the watcher, which writes
            // the same value back.
            if (dgBinding.edNumber.text.toString().isNotEmpty()) {
                exchangeCount = dgBinding.edNumber.text.toString().toInt()
                if (exchangeCount > 1) {
                    dgBinding.edNumber.setText((--exchangeCount).toString())
                }
            }
        }

        // 兑换数量加号按钮
        dgBinding.tvAdd.setOnLimitClickListener {
            if (dgBinding.edNumber.text.toString().isNotEmpty()) {
                exchangeCount = dgBinding.edNumber.text.toString().toInt()
                // Steps up until the value equals 99; 98 becomes 99, and further taps then do
                // nothing.
                if (exchangeCount != 99) {
                    dgBinding.edNumber.setText((++exchangeCount).toString())
                }
            }
        }

        // 点击我的钻石充值按钮
        dgBinding.tvToGet.setOnLimitClickListener {
            // Opens the top-up route that matches the selected currency: RechargeAct for diamonds,
            // the benefits web page for gold.
            if (payType == 1) {
                context.startActivity(Intent(context, RechargeAct::class.java))
            }else if (payType == 2) {
                WebAct.openBenefits(context)
            }
        }
    }
}
