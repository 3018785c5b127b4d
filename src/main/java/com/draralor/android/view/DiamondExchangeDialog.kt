/*
 * Shows a bottom dialog for exchanging one item with either of two diamond kinds, yellow (type 1)
 * or red (type 2), in a chosen quantity. setData must run before the dialog is used: it resets the
 * state, hides a kind whose price is zero, loads the balance asynchronously and attaches every
 * listener. All listeners share diamond_type, num and the two cached balances. Confirm sends the
 * item id, the type and the quantity to the exchange call, then dismisses and runs the caller's
 * callback on success. Picking a kind whose balance is below the unit price opens a page to obtain
 * more instead.
 */
package com.draralor.android.view

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.draralor.android.R
import com.draralor.android.databinding.DiamondExchangeDialogBinding
import com.draralor.android.net.PropsMallVM
import com.draralor.android.net.WallerVM
import com.draralor.android.resp.PropsListItem
import com.draralor.android.resp.toast
import com.draralor.android.ui.WebAct
import com.draralor.android.ui.wallet.RechargeAct
import com.draralor.android.zutils.setOnLimitClickListener
import com.brirotia.dialog.base.BaseBottomDialog

/**
 * 钻石兑换确认对话框
 */
class DiamondExchangeDialog(context: Context):
    BaseBottomDialog<DiamondExchangeDialogBinding>(context){

    /**
     * Cached balances stay 0 until the balance callback sets them, so a tap on a kind before then
     * compares the price against 0.
     */
    var redDiamond = 0
    var yellowDiamond = 0

    // 默认黄钻，若无黄钻使用红钻
    var diamond_type = 1
    /**
     * Quantity to exchange. The text watcher keeps it in step with the number field.
     */
    var num = 1


    private var amountValue: Int = 0

    fun getAmount(): Int {
        return amountValue
    }

    /**
     * 初始化或更新数值的方法
     * @param amount 需要设置的数值
     */
    fun setAmount(amount: Int) {
        amountValue = amount
    }

    override fun layout(): Int {
        return R.layout.diamond_exchange_dialog
    }

    override fun bindView() {

    }

    fun setData(data: PropsListItem, wallerVM: WallerVM, vm: PropsMallVM, onSuccess:() -> Unit){
        yellowDiamond = 0
        redDiamond = 0
        num = 1
        // 默认黄钻
        diamond_type = 1
        // 透明度
        dgBinding.tvYellowPay.alpha = 1f
        dgBinding.tvRedPay.alpha = 0.5f
        dgBinding.edNumber.setText("1")
        // A zero yellow price hides the yellow option and switches the default to red.
        if(data.money_zs==0){
            dgBinding.tvYellowDiamond.visibility = View.GONE
            dgBinding.tvYellowPay.visibility = View.GONE
            diamond_type = 2
            dgBinding.tvRedPay.alpha = 1f
            dgBinding.tvYellowPay.alpha = 0.5f
        }else{
            dgBinding.tvYellowDiamond.visibility = View.VISIBLE
            dgBinding.tvYellowPay.visibility = View.VISIBLE
        }

        // This runs after the yellow check, so if both prices are 0 the type ends up 1 (yellow),
        // even though yellow is hidden.
        if(data.money_jb==0){
            // 默认黄钻，若无黄钻使用红钻
            diamond_type = 1
            dgBinding.tvRedDiamond.visibility = View.INVISIBLE
            dgBinding.tvRedPay.visibility = View.INVISIBLE
            dgBinding.tvYellowPay.alpha = 1f
            dgBinding.tvRedPay.alpha = 0.5f
        }else{
            dgBinding.tvRedDiamond.visibility = View.VISIBLE
            dgBinding.tvRedPay.visibility = View.VISIBLE
        }

        // A null result leaves both balances at 0. The label shows the balance for whichever type
        // is selected when the callback arrives.
        wallerVM.balance {
            if(it!=null){
                yellowDiamond = it.diamond.toInt()
                redDiamond = it.gold.toInt()
                if(diamond_type==1){
                    dgBinding.tvMyDiamondNumber.text = "我的钻石：${yellowDiamond}"
                }else if(diamond_type==2){
                    dgBinding.tvMyDiamondNumber.text = "我的钻石：${redDiamond}"
                }
            }
        }

        // Shared confirm action. It reads diamond_type and num when clicked, not when created, so
        // later selections and edits apply.
        val listener:()->Unit = {
            if(num<=0){
                toast("兑换数量必须大于0")
            }else{
                vm.diamondExchange(data.id, diamond_type, num, {
                    dismiss()
                    onSuccess()
                })
            }
        }

        dgBinding.tvHour.text = "相框有效期：${data.xk_hour}小时"
        dgBinding.tvExtra.text = "赠送门票一张，有效期：${data.ticket_dey}天"
        dgBinding.tvYellowDiamond.text = data.money_zs.toString()
        dgBinding.tvRedDiamond.text = data.money_jb.toString()
        dgBinding.tvConfirm.setOnLimitClickListener(listener)

        // Checks the balance against the unit price only, not price times num. For example,
        // balance 50, price 30 and num 2 still enables confirm.
        val yellowClickEvent: () -> Unit = {
            dgBinding.tvYellowDiamond.setBackgroundResource(R.mipmap.ic_diamond_bg)
            dgBinding.tvRedDiamond.setBackgroundResource(0)
            diamond_type = 1
            // 透明度
            dgBinding.tvYellowPay.alpha = 1f
            dgBinding.tvRedPay.alpha = 0.5f
            dgBinding.tvMyDiamondNumber.text = "我的钻石：${yellowDiamond}"
            if(yellowDiamond>=data.money_zs){
                dgBinding.tvConfirm.text = "钻石兑换"
                // Sets the confirm listener again after a kind is chosen. The same listener was
                // already attached in setData.
                dgBinding.tvConfirm.setOnLimitClickListener(listener)
            }else{
                context.startActivity(Intent(context, RechargeAct::class.java))
            }
        }
        dgBinding.tvYellowDiamond.setOnLimitClickListener { yellowClickEvent() }
        dgBinding.tvYellowPay.setOnLimitClickListener { yellowClickEvent() }

        // Works like the yellow handler for type 2. When the red balance is short, it opens the
        // benefits page instead of the recharge screen.
        val redClickEvent: () -> Unit = {
            dgBinding.tvRedDiamond.setBackgroundResource(R.mipmap.ic_diamond_bg)
            dgBinding.tvYellowDiamond.setBackgroundResource(0)
            diamond_type = 2
            // 透明度
            dgBinding.tvRedPay.alpha = 1f
            dgBinding.tvYellowPay.alpha = 0.5f
            dgBinding.tvMyDiamondNumber.text = "我的钻石：${redDiamond}"
            if(redDiamond>=data.money_jb){
                dgBinding.tvConfirm.text = "钻石兑换"
                dgBinding.tvConfirm.setOnLimitClickListener(listener)
            }else{
                // 去获取
                WebAct.openBenefits(context)
            }
        }
        dgBinding.tvRedDiamond.setOnLimitClickListener { redClickEvent() }
        dgBinding.tvRedPay.setOnLimitClickListener { redClickEvent() }

        dgBinding.edNumber.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if(p0!=null && p0.toString().isNotEmpty()){
                    // Runs on every non-empty edit, including the setText calls below. Clearing
                    // the field keeps the previous num.
                    num = p0.toString().toInt()
                }
            }
        })

        dgBinding.tvJian.setOnLimitClickListener {
            if(dgBinding.edNumber.text.toString().isNotEmpty()){
                num = dgBinding.edNumber.text.toString().toInt()
                // 最少为1
                if(num>1){
                    num-=1
                    dgBinding.edNumber.setText(num.toString())
                }
            }
        }

        dgBinding.tvAdd.setOnLimitClickListener {
            if(dgBinding.edNumber.text.toString().isNotEmpty()){
                num = dgBinding.edNumber.text.toString().toInt()
                // 最多为99
                if(num!=99){
                    num+=1
                    dgBinding.edNumber.setText(num.toString())
                }
            }
        }

        // Sends the user to obtain the currently selected kind: recharge for yellow, benefits for
        // red.
        dgBinding.tvToGet.setOnLimitClickListener {
            if(diamond_type==1){
                context.startActivity(Intent(context, RechargeAct::class.java))
            }else if(diamond_type==2){
                WebAct.openBenefits(context)
            }
        }

    }

}
