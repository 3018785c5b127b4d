/*
 * Shows header frame props as a three-column grid and lets the user pick one to buy. Items come
 * from the activity-scoped PropsMallVM and feed an anonymous BaseRVAdapter. A tap marks that item
 * as the only selected one and publishes its image URL through vm.selectHeaderFrame. It then fills
 * the shared DiamondExchangeDialog with the item and both view models and shows it.
 */
package com.draralor.android.ui.props

import androidx.fragment.app.activityViewModels
import com.draralor.android.R
import com.draralor.android.databinding.HeaderFrameContentPageBinding
import com.draralor.android.databinding.ItemRvPropsRecommendBinding
import com.draralor.android.net.PropsMallVM
import com.draralor.android.net.WallerVM
import com.draralor.android.resp.PropsListItem
import com.draralor.android.ui.base.BaseFragment
import com.draralor.android.view.DiamondExchangeDialog
import com.draralor.android.zutils.setImage
import com.draralor.android.zutils.setOnLimitClickListener
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

class HeaderFrameContentPage : BaseFragment<HeaderFrameContentPageBinding>() {
    val wallerVM: WallerVM by activityViewModels()
    val vm: PropsMallVM by activityViewModels()
    /**
     * Built on first use with the context at that moment, then reused for every tap.
     */
    val d by lazy { DiamondExchangeDialog(context) }
    override fun layout() = R.layout.header_frame_content_page
    override fun initViews() {
        initRV()
    }

    private fun initRV() {
        val adapter = object : BaseRVAdapter<PropsListItem>(R.layout.item_rv_props_recommend) {
            override fun onBindView(holder: BaseVH, data: PropsListItem, position: Int) {
                val vhBinding = holder.vhBinding as ItemRvPropsRecommendBinding
                vhBinding.ivPhotoFrame.setImage(data.mp_xk_url)
                vhBinding.tvFrameName.text = data.mp_xk_name
                vhBinding.llRoot.setOnLimitClickListener {
                    vm.selectHeaderFrame.value = data.mp_xk_url
                    // Single selection: every flag is cleared, then the tapped row is set;
                    // notifyDataSetChanged rebinds all rows so their backgrounds follow the flags.
                    dataList.forEach { it.select = false }
                    dataList[position].select = true
                    notifyDataSetChanged()
                    showBuyFrameDialog(data)
                }
                // Both branches are needed because recycled views keep the previous row's
                // background.
                if (data.select) {
                    vhBinding.llRoot.setBackgroundResource(R.drawable.bg_props_select)
                } else {
                    vhBinding.llRoot.setBackgroundResource(R.drawable.bg_props_normal)
                }
            }

            private fun showBuyFrameDialog(data: PropsListItem) {
                // The completion callback is left empty, so nothing here reacts when the dialog
                // finishes.
                d.setData(data, wallerVM, vm) {

                }
                d.show()
            }
        }
        binding.rvHeaderContent.adapter = adapter
        // Three columns with 20 spacing; false leaves the outer edges without spacing.
        binding.rvHeaderContent.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                20, false
            )
        )
        // A null result keeps the current rows; otherwise the adapter gets a mutable copy of the
        // list.
        vm.propsList {
            if (it != null) {
                adapter.dataList = it.list.toMutableList()
            }
        }
    }
}
