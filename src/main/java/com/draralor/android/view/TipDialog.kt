/*
 * A two-button tip dialog with a settable title and content. Cancel and confirm callbacks are
 * stored in fields that start as no-ops. bindView attaches throttled click listeners that read
 * those fields.
 */
package com.draralor.android.view

import android.content.Context

import com.draralor.android.R
import com.draralor.android.databinding.DialogTipBinding
import com.brirotia.dialog.base.BaseDialog

import app.chat.mic.ThrottleClickListener

class TipDialog (context: Context?): BaseDialog<DialogTipBinding>(R.layout.dialog_tip,context) {
    var cancel: () -> Unit={}
    var confirm: () -> Unit={}

    fun setOnCancel(block: () -> Unit) { cancel = block }

    fun setOnConfirm(block: () -> Unit) { confirm = block }

    /**
     * Returns this, so setContent and setTitleText can be chained.
     */
    fun setContent(title: String): TipDialog {
        dgBinding.tvContent.setText(title)
        return this
    }

    override fun bindView() {
        // Cancel dismisses first and then runs its callback. Confirm runs its callback before
        // dismissing.
        dgBinding.tvCancel.setOnClickListener(ThrottleClickListener {
            dismiss()
            cancel.invoke()
        })
        dgBinding.tvConfirm.setOnClickListener(ThrottleClickListener {
            confirm.invoke()
            dismiss()
        })
    }

    fun setTitleText(title: String): TipDialog {
        dgBinding.tvTitle.setText(title)
        return this
    }

}
