/*
 * Shows a dialog that uses the same layout as a recommendation row and lists every gift of one
 * item, followed by a buy entry. PropsRecommendAdapter opens it through bindItem, which stores the
 * item as the adapter's selectedItem. Tapping the buy entry closes the dialog, passes that item to
 * the adapter's buy dialog and clears the selection. bindItem must run before show, so that the
 * image and list match the tapped item.
 */
package com.draralor.android.ui.props

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.LayoutRes
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ItemPropsRecommendBuyBinding
import com.draralor.android.databinding.ItemPropsRecommendTextBinding
import com.draralor.android.databinding.ItemRvPropsRecommendBinding
import com.draralor.android.resp.Give
import com.draralor.android.resp.PropsDataDetailItem
import com.draralor.android.zutils.loadImage
import com.brirotia.dialog.base.BaseDialog
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.brirotia.refreshview.ViewTypeWrapper

class MoreInfoDialog(
    private val adapter: PropsRecommendAdapter,
    @LayoutRes id: Int,
    context: Context,
) : BaseDialog<ItemRvPropsRecommendBinding>(id, context) {

    @SuppressLint("SetTextI18n")
    fun bindItem(item: PropsDataDetailItem) {
        // Stored on the adapter so the buy click, which fires later, knows which item to purchase.
        adapter.selectedItem = item
        dgBinding.ivFrame.loadImage(item.mp_xk_url)
        // The inner adapter is attached only once and then reused, so later calls only replace its
        // data.
        if (dgBinding.rvPropsRecommendExtra.adapter == null){
            dgBinding.rvPropsRecommendExtra.adapter = extraAdapter
        }
        // Adds a marker Give named "立即购买" after the gifts, so three gifts become four rows with
        // the buy row last; getItemViewType sends that name to the buy layout.
        extraAdapter.setDataList((item.give_list + mutableListOf(Give("", "立即购买"))).toMutableList())
    }

    override fun bindView() {
        setRadius(15)
        setWidthPercent(0.6f)
    }

    private val extraAdapter = object :BaseRVAdapter<Give>(
        0,
        useViewType = true,
        viewTypeWrappers = mutableListOf(
            ViewTypeWrapper(R.layout.item_props_recommend_text, 1),
            ViewTypeWrapper(R.layout.item_props_recommend_buy, 2),
        )
    ){
        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewByViewType(
            holder: BaseVH,
            data: Give,
            position: Int,
            viewTypeWrappers: MutableList<ViewTypeWrapper>
        ) {
            if (data.give_name=="立即购买"){
                (holder.vhBinding as ItemPropsRecommendBuyBinding).tvBuy.setOnClickListener(ThrottleClickListener {
                    // Dismisses first, then opens the buy dialog for the stored item if there is
                    // one, and clears selectedItem so a stale item is not bought later.
                    dismiss()
                    adapter.selectedItem?.let { it1 -> adapter.showBuyFrameDialog(it1) }
                    adapter.selectedItem = null
                })
            }else{
                (holder.vhBinding as ItemPropsRecommendTextBinding).apply {
                    tvName.text = data.give_name
                    ivGive.loadImage(data.give_img)
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            if (dataList[position].give_name=="立即购买") return 2
            return 1
        }

        override fun onBindView(holder: BaseVH, data: Give, position: Int) {
        }
    }
}
