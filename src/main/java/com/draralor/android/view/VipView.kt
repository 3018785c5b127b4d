/*
 * A FrameLayout that shows a membership card: a header with a tier label and background image, a
 * privilege count, and a list of privilege items, each with an icon and a title. Callers fill it
 * through bindData. bindData also stores the tier type, and the header click later sends that type
 * to VipDetailAct as the "type" extra, so the detail screen opens for whichever type was bound
 * last.
 */
package com.draralor.android.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ItemVipBinding
import com.draralor.android.databinding.VipViewBinding
import com.draralor.android.resp.VipEnterItem
import com.draralor.android.resp.VipEnterResp
import com.draralor.android.ui.vip.VipDetailAct
import com.draralor.android.zutils.loadImage
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH

class VipView(
    private val mContext: Context,
    attributeSet: AttributeSet?
) : FrameLayout(mContext, attributeSet) {

    /**
     * Inflated without a parent and attached in init by addView, so the view tree contains it only
     * once construction is done.
     */
    val binding: VipViewBinding = DataBindingUtil.inflate<VipViewBinding>(
        LayoutInflater.from(
            mContext
        ), R.layout.vip_view, null, false
    )
    var adapter: BaseRVAdapter<VipEnterItem>? = null
    var type = 0

    init {
        addView(binding.root)
        // Each row takes its title and icon path from one VipEnterItem. The adapter is created
        // before the click listener, and the nullable field is only null until init runs.
        adapter = object : BaseRVAdapter<VipEnterItem>(R.layout.item_vip) {
            override fun onBindView(holder: BaseVH, data: VipEnterItem, position: Int) {
                (holder.vhBinding as ItemVipBinding).apply {
                    titleView.text = data.title
                    loadImage(iconView, data.icon.path)
                }
            }
        }
        binding.recyclerView.adapter = adapter

        // Opens the VIP detail screen for the current membership type
        binding.firstText.setOnClickListener(ThrottleClickListener {
            context.startActivity(
                Intent(context, VipDetailAct::class.java).putExtra(
                    "type",
                    type
                )
            )
        })

    }

    /**
     * A null resp keeps the previous count text and list but still updates the type and the
     * header. A type other than 1 or 2 changes neither the label nor the image. For example, a
     * count of 5 is put into the secondText string, and the list gets a copy of it.data made by
     * toMutableList.
     */
    fun bindData(type: Int, resp: VipEnterResp?) {
        this.type = type
        resp?.let {
            binding.secondText.text = "已享${it.count}项特权"
            adapter?.setDataList(it.data.toMutableList())
        }
        if (type == 1) {
            binding.thirdText.text = "Zenith  ViP"
            binding.imageView.setImageResource(R.mipmap.bg_vip_vip)
        } else if (type == 2) {
            binding.thirdText.text = "Zenith  SViP"
            binding.imageView.setImageResource(R.mipmap.bg_vip_sviptop)
        }
    }
}
