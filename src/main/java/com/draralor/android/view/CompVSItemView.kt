/*
 * Hosts the comp_vs_item_view layout inside a FrameLayout and exposes its binding so callers fill
 * the views directly.
 */
package com.draralor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.draralor.android.R
import com.draralor.android.databinding.CompVsItemViewBinding

class CompVSItemView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    /**
     * Inflated with no parent, so addView gives the root FrameLayout's default match-parent size.
     */
    val binding: CompVsItemViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.comp_vs_item_view,
        null,
        false
    )
    init {
        addView(binding.root)
    }

}
