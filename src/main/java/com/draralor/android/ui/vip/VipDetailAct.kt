/*
 * Shows a purchase screen for one of two membership tiers, chosen by the "type" intent extra (1 or
 * 2), with a grid of privileges and a grid of pay-way options, both filled from VipVM callbacks.
 * Tapping a pay-way stores it in selectedPayWay and redraws the selection, and the confirm button
 * passes that item and the tier to a bottom sheet. The sheet asks WallerVM for the diamond balance
 * and wires its own button either to the recharge screen or to VipVM.openVIP. On success it posts
 * a user-info update and shows a dialog that reads selectedPayWay and the privilege count kept in
 * count.
 */
package com.draralor.android.ui.vip

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import com.draralor.android.CacheManager
import app.prefs.ImEventPoster
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ActVipDetailBinding
import com.draralor.android.databinding.DialogVipBuySuccessBinding
import com.draralor.android.databinding.ItemVipDetailBinding
import com.draralor.android.databinding.OpenVipDialogBinding
import com.draralor.android.databinding.VipPayWayViewBinding
import com.draralor.android.net.VipVM
import com.draralor.android.net.WallerVM
import com.draralor.android.resp.VipEnterItem
import com.draralor.android.resp.VipPayWayItem
import com.draralor.android.resp.toast
import com.draralor.android.ui.WebAct
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.wallet.RechargeAct
import com.draralor.android.zutils.loadImage
import com.brirotia.dialog.base.BaseBottomDialog
import com.brirotia.dialog.base.BaseDialog
import com.brirotia.dialog.base.dp2px
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

/**
 * Keeps selectedPayWay and count as shared state, because the bottom sheet and the success dialog
 * read both from here after the lists have loaded.
 */
class VipDetailAct : BaseActivity<ActVipDetailBinding>() {

    val vipVM by viewModels<VipVM>()

    /**
     * Stays null until the user taps a pay-way item. The confirm button refuses to open the sheet
     * while it is null, and openVIP later unwraps it with !!.
     */
    var selectedPayWay: VipPayWayItem? = null

    var count = 0

    /**
     * Created lazily on first confirm and then reused, so every later confirm calls setData on the
     * same sheet again.
     */
    val vipPayDialog by lazy { VipPayDialog(this) }

    override fun getLayoutId(): Int {
        return R.layout.act_vip_detail
    }

    /**
     * Any type other than 1 or 2, including the default 0, skips the badge and label setup. Both
     * lists are still requested with that type.
     */
    override fun initView() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding.ivBack.setOnClickListener(ThrottleClickListener {
            finish()
        })
        //1:VIP  2:SVIP
        val type = intent.getIntExtra("type", 0)
        initOpenVIPWay(type)
        if (type == 1) {
            binding.ivVipBadge.setImageResource(R.drawable.ic_vip)
            binding.tvConfirm.text = "快来点我开通VIP"
        } else if (type == 2) {
            binding.ivVipBadge.setImageResource(R.drawable.ic_svip)
            binding.tvConfirm.text = "快来点我开通SVIP"
        }

        initRV(type)

        // The sheet is filled by setData before show(), so it displays the pay-way chosen at that
        // moment.
        binding.llConfirm.setOnClickListener(ThrottleClickListener {
            if (selectedPayWay == null) {
                toast("请选择开通方式")
            } else {
                vipPayDialog.setData(selectedPayWay, type)
                vipPayDialog.show()
            }
        })
        binding.tvVipAgreement.setOnClickListener(ThrottleClickListener {
            WebAct.openVipAgreement(this)
        })
    }

    /**
     * Binds title, icon and description for each privilege into a three-column grid. Its spacing
     * is converted with dp2px, unlike the pay-way grid.
     */
    fun initRV(type: Int) {
        val adapter = object : BaseRVAdapter<VipEnterItem>(R.layout.item_vip_detail) {
            override fun onBindView(holder: BaseVH, data: VipEnterItem, position: Int) {
                val vb = holder.vhBinding as ItemVipDetailBinding
                vb.tvName.text = data.title
                vb.iconView.loadImage(data.icon.path)
                vb.tvDescription.text = data.descr
            }
        }
        binding.rvVipDetail.adapter = adapter
        binding.rvVipDetail.addItemDecoration(GridSpacingItemDecoration(3, dp2px(15f), false))
        // On a null result the list stays empty and tvCount keeps its layout text.
        vipVM.vipEnter(type) {
            if (it != null) {
                // Kept for the success dialog's privilege count. It stays 0 if vipEnter returns
                // null.
                count = it.count
                adapter.setDataList(it.data.toMutableList())

                if (type == 1) {
                    binding.tvCount.text = "开通VIP会员享${it.count}项特权"
                } else if (type == 2) {
                    binding.tvCount.text = "开通SVIP会员享${it.count}项特权"
                }
            }
        }
    }

    /**
     * The pay-way grid is where the user picks what will be bought, and that choice drives
     * selectedPayWay and the confirm label.
     */
    fun initOpenVIPWay(type: Int) {
        val adapter =
            object : BaseRVAdapter<VipPayWayItem>(R.layout.vip_pay_way_view) {
                override fun onBindView(
                    holder: BaseVH,
                    data: VipPayWayItem,
                    position: Int
                ) {
                    val vb = holder.vhBinding as VipPayWayViewBinding

                    vb.tvOldPrice.text = "原价${data.old_diamonds}钻"
                    vb.tvPayWay.text = data.name
                    vb.tvSaveMoney.text = "省${data.save_money}钻"
                    // Each row's look comes only from its select flag, so changing which row is
                    // chosen means changing the flags and rebinding.
                    if (data.select) {
                        holder.itemView.setBackgroundResource(R.drawable.vip_select_bg)
                        vb.tvSelect.visibility = View.VISIBLE
                    } else {
                        vb.tvSelect.visibility = View.GONE
                        holder.itemView.setBackgroundResource(R.drawable.vip_unselect)
                    }

                    // Stores the tapped item for the confirm button, clears select on every item,
                    // marks the row at the bound position and rebinds the whole list.
                    holder.itemView.setOnClickListener(ThrottleClickListener {
                        selectedPayWay = data
                        dataList.forEach {
                            it.select = false
                            dataList[position].select = true
                            notifyDataSetChanged()
                        }
                        // A vip_status of 0 gives the open label with no end time. A status of 1
                        // gives the renew label with the item's end_time in brackets. Any other
                        // value leaves both texts as they were.
                        if (data.vip_status == 0) {
                            binding.tvConfirm.text = "立即开通"
                            binding.tvEndTime.text = ""
                        } else if (data.vip_status == 1) {
                            binding.tvConfirm.text = "立即续费"
                            binding.tvEndTime.text = "（${data.end_time}到期）"
                        }
                    })
                }
            }
        binding.rvPayWay.adapter = adapter
        // Three columns with a spacing of 15 passed as given, without dp conversion.
        binding.rvPayWay.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                15, false
            )
        )
        // As with the privilege list, a null response leaves the grid empty, so no item can be
        // selected and confirm only shows the toast.
        vipVM.openVIPWay(type) {
            if (it != null) {
                adapter.setDataList(it.data.toMutableList())
            }
        }
    }

    /**
     * Inner class, so it can reach the activity's window, vipVM, selectedPayWay and count
     * directly.
     */
    inner class VipPayDialog(context: Context) :
        BaseBottomDialog<OpenVipDialogBinding>(context) {

        override fun layout(): Int {
            return R.layout.open_vip_dialog
        }

        val walletVM by viewModels<WallerVM>()

        /**
         * Sets fullscreen again on the activity's window, not on the dialog's own window.
         */
        override fun bindView() {
            this@VipDetailAct.window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            dgBinding.ivClose.setOnClickListener(ThrottleClickListener {
                dismiss()
            })
        }

        /**
         * A null item leaves every field from the previous call in place. The balance request is
         * asynchronous, so the open-way, expiry and price texts below are set first.
         */
        fun setData(item: VipPayWayItem?, type: Int) {
            item?.let { it ->
                if (type == 1) {
                    dgBinding.tvTitle.text = "开通VIP"
                    dgBinding.ivBadge.setImageResource(R.drawable.ic_vip)
                } else if (type == 2) {
                    dgBinding.tvTitle.text = "开通SVIP"
                    dgBinding.ivBadge.setImageResource(R.drawable.ic_svip)
                }

                dgBinding.avatarView.setAvatarAndFrame(
                    CacheManager.getInstance().userPortrait,
                    CacheManager.getInstance().userXkimg
                )
                dgBinding.tvUserName.text = CacheManager.getInstance().userName

                walletVM.balance {
                    if (it != null) {
                        dgBinding.tvBalance.text = "钻石余额：${it.diamond}"
                        // Compares the whole-number balance with the item's price. For example, a
                        // balance of 80 against a price of 100 shows the recharge action, while a
                        // balance of 100 against a price of 100 shows the open action.
                        if (it.diamond.toInt() < item.diamonds) {
                            dgBinding.tvConfirm.text = "立即充值"
                            // Each setData call replaces the button's listener, so only the latest
                            // balance check decides what the button does.
                            dgBinding.tvConfirm.setOnClickListener(ThrottleClickListener {
                                startActivity(Intent(this@VipDetailAct, RechargeAct::class.java))
                            })
                        } else {
                            dgBinding.tvConfirm.text = "立即开通"
                            dgBinding.tvConfirm.setOnClickListener(ThrottleClickListener {
                                // Pays for selectedPayWay's id, not item's. The two are the same
                                // object when the sheet was opened from the confirm button.
                                vipVM.openVIP(type, selectedPayWay!!.id) {
                                    // Runs in the openVIP callback. The user info change is posted
                                    // before the success dialog is built.
                                    ImEventPoster.postUserInfoUpdate()
                                    // A new success dialog is built for each successful purchase.
                                    // It is not kept or reused.
                                    object :
                                        BaseDialog<DialogVipBuySuccessBinding>(
                                            R.layout.dialog_vip_buy_success,
                                            this@VipDetailAct
                                        ) {
                                        override fun bindView() {
                                            dgBinding.tvConfirm.setOnClickListener(
                                                ThrottleClickListener {
                                                    dismiss()
                                                })
                                            // Any type other than 1 takes the second branch. Only
                                            // the type 1 branch fills in the expiry date.
                                            if (type == 1) {
                                                dgBinding.ivBadge.setImageResource(R.drawable.ic_vip)
                                                dgBinding.tvTitle.text =
                                                    "恭喜你成功开通${selectedPayWay!!.name}VIP"
                                                dgBinding.tvCount.text =
                                                    "尊享${this@VipDetailAct.count}项特权"
                                                dgBinding.tvEndTime.text =
                                                    "会员有效期至：${selectedPayWay!!.end_time}"
                                            } else {
                                                dgBinding.ivBadge.setImageResource(R.drawable.ic_svip)
                                                dgBinding.tvTitle.text =
                                                    "恭喜你成功开通${selectedPayWay!!.name}SVIP"
                                                dgBinding.tvCount.text =
                                                    "尊享${this@VipDetailAct.count}项特权"
                                            }
                                        }
                                    }.show()
                                }
                            })
                        }
                    }
                }
                // These fields come from the chosen item alone, so they show even when the balance
                // request returns null.
                dgBinding.tvOpenWay.text = it.name
                dgBinding.tvTime.text = "有效期至：${it.end_time}"
                dgBinding.tvNeedDiamondCount.text = "${it.diamonds}钻"
            }
        }

    }
}
