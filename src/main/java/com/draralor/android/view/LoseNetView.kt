/*
 * Wraps the custom_lose_net_view layout in a FrameLayout: the data-binding layout is inflated
 * without a parent, its root is added in init, and binding stays public for callers.
 */
package com.draralor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.draralor.android.R
import com.draralor.android.databinding.CustomLoseNetViewBinding

class LoseNetView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var binding: CustomLoseNetViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_lose_net_view,null,false)

    init {
        addView(binding.root)
    }
}
