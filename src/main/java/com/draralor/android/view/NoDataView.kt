/*
 * Wraps the inflated no-data layout in a FrameLayout and exposes its binding for callers. Having
 * only a Context constructor, it is built from code, not from XML.
 */
package com.draralor.android.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.draralor.android.R
import com.draralor.android.databinding.CustomNoDataViewBinding

class NoDataView : FrameLayout {

    var binding: CustomNoDataViewBinding

    constructor (context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.custom_no_data_view, null, false
        )
        addView(binding.root)
    }
}
