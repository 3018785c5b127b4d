package com.brirotia.dialog.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet showing the data-binding layout that layout() names. dgBinding is inflated on
 * first use; bindView runs once, when the sheet is first shown.
 */
abstract class BaseBottomDialog<B : ViewDataBinding>(context: Context?) : BottomSheetDialog(context!!) {

    val dgBinding: B by lazy { DataBindingUtil.inflate<B>(LayoutInflater.from(context), layout(), null, false) }

    open fun layout(): Int = 0

    open fun bindView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(dgBinding.root)
        bindView()
    }
}
