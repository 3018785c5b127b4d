/*
 * Shows an icon and a title taken from the MinePageItemView styleable attributes. init inflates
 * and attaches the layout, reads both attributes from the XML that declared the view, and applies
 * them before recycling the TypedArray.
 */
package com.draralor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.draralor.android.R
import com.draralor.android.databinding.MinePageItemBinding

class MinePageItemView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet){

    val binding =
        DataBindingUtil.inflate<MinePageItemBinding>(
            LayoutInflater.from(context),
            R.layout.mine_page_item,
            null,
            false
        )

    init {
        this.addView(binding.root)
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MinePageItemView)
        // index 0: icon resource, index 1: title text
        val imgResId= typedArray.getResourceId(0,0)
        // A missing title yields null, which the TextView shows as empty.
        val txt= typedArray.getString(1)

        binding.ivIcon.setImageResource(imgResId)
        binding.tvTitle.text = txt

        // Recycled only after both reads, so the array must not be used after this call.
        typedArray.recycle()
    }
}
