/*
 * A bottom navigation tab that inflates its own layout and adds the root as its only child. It
 * exposes setters for the tab icon, given as a drawable resource id, and for its label text.
 */
package com.draralor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.draralor.android.R
import com.draralor.android.databinding.BottomNavItemViewBinding

class BottomNavItemView(mContext: Context, attributeSet: AttributeSet?): FrameLayout(mContext, attributeSet) {

    private val context = mContext
    val binding = DataBindingUtil.inflate<BottomNavItemViewBinding>(
        LayoutInflater.from(mContext),
        R.layout.bottom_nav_item_view,
        null,
        false
    )

    init {
        addView(binding.root)
    }

    fun setIcon(drawableId: Int){
        // setImageResource loads the drawable on the UI thread.
        binding.imageView.setImageResource(drawableId)
    }

    fun setText(str: String){
        binding.tvTab.text=str
    }
}
