/*
 * Hosts the comp_vs_merber_view layout inside a FrameLayout and exposes the binding for callers to
 * fill.
 */
package com.draralor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.draralor.android.R
import com.draralor.android.databinding.CompVsMerberViewBinding

class CompVSMemberView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    lateinit var binding: CompVsMerberViewBinding
    init {
        // Inflated without a parent, so the root's own layout attributes are dropped and addView
        // sizes it to match the parent.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.comp_vs_merber_view,
            null,
            false
        )
        addView(binding.root)
    }

}
