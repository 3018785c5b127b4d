/*
 * Binds the list of recommended items, where each row shows the item's frame image, its name, a
 * short gift preview and a background that marks the selection. Tapping a row posts the item's
 * image URL to vm.message, moves the selection to that row and opens the purchase dialog. The
 * preview's more row opens MoreInfoDialog, which calls back into showBuyFrameDialog through
 * selectedItem. Both dialogs are created lazily, once per adapter, and reused for every item.
 */
package com.draralor.android.ui.props

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ItemRvPropsRecommendBinding
import com.draralor.android.databinding.ItemTextBinding
import com.draralor.android.databinding.ItemTextMoreBinding
import com.draralor.android.net.PropsMallVM
import com.draralor.android.net.WallerVM
import com.draralor.android.resp.Give
import com.draralor.android.resp.PropsDataDetailItem
import com.draralor.android.ui.dialog.DiamondExchangeDialog2
import com.draralor.android.zutils.loadImage
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.brirotia.refreshview.ViewTypeWrapper

class PropsRecommendAdapter(
    private val activity: FragmentActivity,
    private val vm: PropsMallVM,
    private val wallerVM: WallerVM,
    private val intent: Intent
) : BaseRVAdapter<PropsDataDetailItem>(R.layout.item_rv_props_recommend) {

    /**
     * Built on first use and then kept, so every purchase goes through this one dialog instance.
     */
    private val exchangeDialogLazy = lazy {
        DiamondExchangeDialog2(activity)
    }

    private val moreInfoDialogLazy = lazy {
        MoreInfoDialog(this@PropsRecommendAdapter, R.layout.item_rv_props_recommend, activity)
    }

    private fun getExchangeDialog() = exchangeDialogLazy.value

    // Item currently shown in the more-info dialog
    var selectedItem: PropsDataDetailItem? = null

    private fun getMoreInfoDialog() = moreInfoDialogLazy.value

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindView(
        holder: BaseVH,
        data: PropsDataDetailItem,
        position: Int
    ) {
        (holder.vhBinding as ItemRvPropsRecommendBinding).apply {
            ivFrame.loadImage(data.mp_xk_url)
            tvFrameName.text = data.name

            // Clears select on every item and sets it on this row before the full refresh, so
            // after a tap exactly one row shows the selected background; position is the one
            // captured when the row was bound.
            llRoot.setOnClickListener(ThrottleClickListener {
                vm.message.value=data.mp_xk_url

                dataList.forEach {
                    it.select = false
                }
                dataList[position].select = true
                notifyDataSetChanged()
                showBuyFrameDialog(data)
            })

            setExtraData(data, rvPropsRecommendExtra)
            if (data.select) {
                llRoot.setBackgroundResource(R.drawable.props_rv_adapter_selected_bg)
            } else {
                llRoot.setBackgroundResource(R.drawable.props_rv_adapter_bg)
            }
        }
    }

    /**
     * Builds a new preview adapter on each bind and attaches it to the row's nested list,
     * replacing any adapter a recycled row held; an empty give_list sets no data on it.
     */
    private fun setExtraData(
        item: PropsDataDetailItem,
        view: RecyclerView
    ) {
        val moreAdapter = object :BaseRVAdapter<Give>(
            0,
            useViewType = true,
            viewTypeWrappers = mutableListOf(
                ViewTypeWrapper(R.layout.item_text, 1),
                ViewTypeWrapper(R.layout.item_text_more, 2),
            )
        ){
            @SuppressLint("NotifyDataSetChanged")
            override fun onBindViewByViewType(
                holder: BaseVH,
                data: Give,
                position: Int,
                viewTypeWrappers: MutableList<ViewTypeWrapper>
            ) {
                if (data.give_name == "更多"){
                    // The more row gets only a click listener, which binds the dialog to this
                    // row's item before showing it.
                    holder.itemView.setOnClickListener(ThrottleClickListener {
                        getMoreInfoDialog().bindItem(item)
                        getMoreInfoDialog().show()
                    })
                }else if (data.give_name == "没有更多"){
                    (holder.vhBinding as ItemTextMoreBinding).apply {
                        tv.text = "没有更多"
                        line.visibility = View.GONE
                    }
                }else{
                    (holder.vhBinding as ItemTextBinding).apply {
                        // Numbers text rows from one; only the first gift is ever previewed, so
                        // this reads "1." followed by its name.
                        tv.text = "${position+1}.${data.give_name}"
                        tv.setTextColor(Color.parseColor("#727272"))
                    }
                }
            }

            override fun getItemViewType(position: Int): Int {
                // contains matches both "更多" and "没有更多", so both marker rows use the
                // item_text_more layout.
                if (dataList[position].give_name.contains("更多")) return 2
                return 1
            }

            override fun onBindView(holder: BaseVH, data: Give, position: Int) {
            }
        }
        view.adapter = moreAdapter
        view.layoutManager = LinearLayoutManager(activity)
        val dataList = arrayListOf<Give>()
        // For example, one gift gives [that gift, "没有更多"], while three gifts give [first gift,
        // "更多"], and the rest are reached through the dialog.
        if (item.give_list.size==1){
            dataList.add(item.give_list[0])
            dataList.add(Give("","没有更多"))
            moreAdapter.setDataList(dataList)
        }else if (item.give_list.size>1){
            dataList.add(item.give_list[0])
            dataList.add(Give("","更多"))
            moreAdapter.setDataList(dataList)
        }
    }

    /**
     * Loads the item and both view models into the shared exchange dialog; its callback finishes
     * the activity only when the launching intent's "from" extra equals "创建房间".
     */
    fun showBuyFrameDialog(item: PropsDataDetailItem) {
        getExchangeDialog().setData(
            item,
            wallerVM,
            vm
        ){
            if (intent.getStringExtra("from")=="创建房间"){
                activity.finish()
            }
        }
        getExchangeDialog().show()
    }
}
