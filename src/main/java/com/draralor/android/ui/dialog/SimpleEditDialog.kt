/*
 * Single-field text dialog 60% of the screen wide. showEditor sets the title and hint, wires
 * Cancel and Confirm, then shows the dialog. Confirm passes the typed text to onConfirm, closes
 * the dialog and clears the field.
 */
package com.draralor.android.ui.dialog

import android.content.Context
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.DialogSimpleEditBinding
import com.brirotia.dialog.base.BaseDialog

class SimpleEditDialog(context: Context): BaseDialog<DialogSimpleEditBinding>(R.layout.dialog_simple_edit,context){
    override fun bindView() {
        setWidthPercent(0.6f)
    }
    /**
     * Each call replaces both listeners, so only the latest onConfirm is ever invoked.
     */
    fun showEditor(title:String, hint:String,onConfirm: (value: String)->Unit){
        dgBinding.tvTitle.setText(title)
        dgBinding.edit.setHint(hint)
        dgBinding.tvCancel.setOnClickListener(ThrottleClickListener({
            dismiss()
        }))
        dgBinding.tvConfirm.setOnClickListener(ThrottleClickListener({
            onConfirm(dgBinding.edit.text.toString())
            dismiss()
            // The field is cleared after the callback has read it; Cancel leaves any typed text
            // for the next showing.
            dgBinding.edit.setText("")
        }))
        show()
    }
}
