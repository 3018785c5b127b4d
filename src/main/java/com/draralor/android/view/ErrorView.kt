/*
 * Hosts the custom_error_view layout in a FrameLayout: it inflates the layout through data binding
 * with no parent and adds the root in init, and binding exposes the inflated views to callers.
 */
package com.draralor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.draralor.android.R
import com.draralor.android.databinding.CustomErrorViewBinding

class ErrorView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var binding: CustomErrorViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_error_view,
            null,
            false
        )

    init {
        addView(binding.root)

    }

}
