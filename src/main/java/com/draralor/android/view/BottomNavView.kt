/*
 * A bottom navigation bar that inflates its layout with four item views and exposes them through
 * navItems for callers to configure.
 */
package com.draralor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.draralor.android.R
import com.draralor.android.databinding.BottomNavViewBinding

class BottomNavView(mContext: Context, attributeSet: AttributeSet?): FrameLayout(mContext, attributeSet) {

    val binding = DataBindingUtil.inflate<BottomNavViewBinding>(
        LayoutInflater.from(mContext),
        R.layout.bottom_nav_view,
        null,
        false
    )

    init {
        addView(binding.root)
    }

    /**
     * The order is second, first, third, fourth, so index 0 is secondItemView. binding is declared
     * earlier, so it is already initialized here.
     */
    val navItems = listOf(binding.secondItemView,binding.firstItemView,binding.thirdItemView,binding.fourthItemView)



}
