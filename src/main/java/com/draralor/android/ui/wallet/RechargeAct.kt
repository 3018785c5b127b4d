/*
 * Sells diamond packages: it shows the packages from walletVM.diamondExchangeList in a two-column
 * grid and records the tapped package's dh_id and price. It then opens a bottom-sheet dialog where
 * the user picks a payment type loaded from walletVM.payType. The dialog's pay button hands the
 * chosen type to pay, which starts the WeChat, Alipay or wallet flow. Each flow's completion
 * callback closes the dialog and reloads the balance. The balance is fetched again on every
 * onResume and cached as strings, which the dialog shows each time it opens. A package must be
 * chosen, so that diamondId is nonzero, before the dialog can open.
 */
package com.draralor.android.ui.wallet

import androidx.activity.viewModels
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ActRechargeBinding
import com.draralor.android.databinding.DialogRechargeBinding
import com.draralor.android.databinding.ItemPayTypeBinding
import com.draralor.android.databinding.ItemRvRechargeBinding
import com.draralor.android.net.WallerVM
import com.draralor.android.resp.DiamondExchangeListItem
import com.draralor.android.resp.PayTypeItem
import com.draralor.android.resp.toast
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.zutils.alipay
import com.draralor.android.zutils.loadImage
import com.draralor.android.zutils.wxpay
import com.brirotia.dialog.base.BaseBottomDialog
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

class RechargeAct : BaseActivity<ActRechargeBinding>() {

    private val walletVM by viewModels<WallerVM>()

    /**
     * Holds 0 until a package is tapped; initView treats 0 as "nothing selected" and refuses to
     * open the pay dialog.
     */
    var diamondId = 0
    /**
     * Set together with diamondId on a package tap and shown in the dialog's pay button; null only
     * before any tap.
     */
    private var selectedMoney: String? = null
    /**
     * Text copies of the last balance response, empty until loadBalance first succeeds.
     */
    var diamondBalance = ""
    var moneyBalance = ""

    override fun getLayoutId(): Int = R.layout.act_recharge

    /**
     * Lazy, so one dialog instance is built on first use and reused for every later show.
     */
    val payDialog by lazy {
        object : BaseBottomDialog<DialogRechargeBinding>(this) {
            override fun layout(): Int = R.layout.dialog_recharge
            override fun bindView() {
                // Captured by the row clicks and the pay button, so a choice stays in place across
                // later shows of the same dialog; while it is null, the pay button only toasts.
                var payType: String? = null
                val adapter =
                    object : BaseRVAdapter<PayTypeItem>(R.layout.item_pay_type) {
                        override fun onBindView(holder: BaseVH, data: PayTypeItem, pos: Int) {
                            (holder.vhBinding as ItemPayTypeBinding).apply {
                                titleText.text = data.name
                                // These pay_type strings are the same keys that pay dispatches on;
                                // any other value leaves the logo untouched.
                                if (data.pay_type == "wechat") {
                                    logoImage.setImageResource(R.mipmap.wallet_btn_wx_pay_normal)
                                } else if(data.pay_type == "alipay"){
                                    logoImage.setImageResource(R.mipmap.wallet_btn_alipay_pay_normal)
                                }else if(data.pay_type == "wallet"){
                                    logoImage.setImageResource(R.mipmap.wallet_ic_award_pay)
                                    // Reads moneyBalance at bind time, so the text is only as
                                    // fresh as the last rebind.
                                    subtitleText.text = "（奖金余额为￥${moneyBalance}元）"
                                }
                                if (data.select) {
                                    arrowImage.setImageResource(R.mipmap.checkbox_on)
                                } else {
                                    arrowImage.setImageResource(R.drawable.checkbox_off)
                                }

                            }
                            holder.itemView.setOnClickListener(ThrottleClickListener {
                                singleChoice(pos)
                                payType = data.pay_type
                            })
                        }
                    }
                dgBinding.recyclerView.adapter = adapter

                // Rebinds every row on each show so the wallet subtitle picks up the latest
                // moneyBalance, then refreshes the diamond balance and the amount text.
                setOnShowListener {
                    adapter.notifyDataSetChanged()
                    dgBinding.thirdTextView.setText(diamondBalance)
                    dgBinding.secondTextView.setText("支付￥${selectedMoney}")
                }
                walletVM.payType {
                    adapter.dataList = it.list.toMutableList()
                }
                // Starts payment with the selected type, or asks the user to choose one if none is
                // set.
                dgBinding.secondTextView.setOnClickListener(ThrottleClickListener {
                    payType?.let {
                        pay(it)
                    }

                    if (payType == null) {
                        toast("请选择支付方式")
                    }
                })
                dgBinding.firstTextView.setOnClickListener(ThrottleClickListener {
                    dismiss()
                })
            }
        }
    }


    override fun initView() {

        initRV()

        binding.imageView.loadImage(R.drawable.side_nav_bar_g)

        binding.firstTextView.setOnClickListener(ThrottleClickListener {
            if (diamondId == 0) {
                toast("请选择充值金额")
            } else {
                payDialog.show()
            }
        })


    }

    fun loadBalance() {
        walletVM.balance {
            it?.let {
                binding.secondTextView.text = it.diamond.toString()
                diamondBalance = it.diamond.toString()
                moneyBalance = it.money.toString()
            }
        }
    }

    /**
     * Runs on every resume, so the balance is refreshed again when the user comes back to this
     * screen.
     */
    override fun onResume() {
        super.onResume()

        loadBalance()

    }

    fun initRV() {
        val adt = object : BaseRVAdapter<DiamondExchangeListItem>(R.layout.item_rv_recharge) {
            override fun onBindView(holder: BaseVH, data: DiamondExchangeListItem, position: Int) {
                (holder.vhBinding as ItemRvRechargeBinding).apply {
                    diamondText.text = data.diamond_num.toString()
                    moneyText.text = "￥${data.money}"

                    if (data.select) {
                        holder.itemView.setBackgroundResource(R.drawable.selected_recharge_bg)
                    } else {
                        holder.itemView.setBackgroundResource(R.drawable.recharge_bg)
                    }

                    holder.itemView.setOnClickListener(ThrottleClickListener {
                        // Keeps a single selection: it clears every flag, marks the tapped item
                        // and rebinds everything so all backgrounds update.
                        dataList.forEach {
                            it.select = false
                        }
                        dataList[position].select = true
                        notifyDataSetChanged()

                        // diamondId, the button label and selectedMoney are updated together so
                        // the dialog charges and shows the same package.
                        diamondId = data.dh_id

                        binding.firstTextView.text = "支付￥${data.money}"

                        selectedMoney = data.money.toString()

                    })
                }
            }
        }
        binding.recyclerView.adapter = adt
        // Two columns with 20px spacing; initRV is called only from initView, so the decoration is
        // added once.
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, 20, false))

        walletVM.diamondExchangeList {
            it?.let {
                adt.dataList = it.list.toMutableList()
            }
        }
    }

    /**
     * Unrecognised types fall through and do nothing; every handled branch closes the dialog and
     * reloads the balance when its callback fires.
     */
    private fun pay(payType: String) {
        when (payType) {

            "wechat" -> {
                walletVM.weixinPay(diamondId) {
                    it?.let {
                        wxpay(this, it.timestamp, it.sign, it.prepayid, it.partnerid, it.appid, it.noncestr, it.`package`){
                            payDialog.dismiss()
                            loadBalance()
                        }
                    }
                }
            }

            "alipay" -> {
                // The second lambda is left empty, so this screen does nothing when that callback
                // fires.
                walletVM.aliPay(diamondId, {
                    it?.let {
                        alipay(this, it.order_info){
                            payDialog.dismiss()
                            loadBalance()
                        }
                    }
                }, {})
            }

            "wallet" -> {
                walletVM.awardPay(diamondId) {
                    payDialog.dismiss()
                    loadBalance()
                }
            }

        }
    }


}
