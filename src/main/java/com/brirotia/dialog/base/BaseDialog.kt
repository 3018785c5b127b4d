package com.brirotia.dialog.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A dialog showing a data-binding layout. dgBinding is inflated on first use (so it may be filled
 * before show); bindView runs once, when the dialog is first shown, and is where a subclass sizes
 * the window (setWidthPercent, setFixedWidth, ...) and wires its views.
 */
abstract class BaseDialog<B : ViewDataBinding>(@LayoutRes private val layoutId: Int, context: Context?) :
    Dialog(context!!) {

    val dgBinding: B by lazy { DataBindingUtil.inflate<B>(LayoutInflater.from(context), layoutId, null, false) }

    abstract fun bindView()

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(dgBinding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bindView()
    }

    private fun size(width: Int? = null, height: Int? = null) {
        val window = window ?: return
        val lp = window.attributes
        width?.let { lp.width = it }
        height?.let { lp.height = it }
        window.attributes = lp
    }

    fun setWidthPercent(percent: Float) = size(width = (context.resources.displayMetrics.widthPixels * percent).toInt())

    fun setHeightPercent(percent: Float) = size(height = (context.resources.displayMetrics.heightPixels * percent).toInt())

    /** Width in pixels. */
    fun setFixedWidth(width: Int) = size(width = width)

    /** Height in pixels. */
    fun setFixedHeight(height: Int) = size(height = height)

    /** Rounds the content's corners by radius dp. */
    fun setRadius(radius: Int) {
        dgBinding.root.outlineProvider = MyOutLine(context.dp2px(radius.toFloat()))
        dgBinding.root.clipToOutline = true
    }
}
