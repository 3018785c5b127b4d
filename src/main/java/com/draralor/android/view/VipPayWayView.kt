/*
 * Hosts the VIP payment-way layout in a FrameLayout. It inflates the layout once and exposes the
 * binding for callers.
 */
package com.draralor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.draralor.android.R
import com.draralor.android.databinding.VipPayWayViewBinding

class VipPayWayView : FrameLayout {
    private val context: Context
    val binding: VipPayWayViewBinding // 自定义布局文件
    constructor(mContext: Context, attributeSet: AttributeSet?) : super(mContext, attributeSet) {
        context = mContext
        // With no parent, the root's layout_ attributes are dropped. addView applies the
        // FrameLayout's default params.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.vip_pay_way_view, null, false
        )
        addView(binding.root)
    }

}
