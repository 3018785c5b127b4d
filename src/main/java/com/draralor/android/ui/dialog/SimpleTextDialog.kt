package com.draralor.android.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import n.a.a.e_2
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

class SimpleTextDialog(private val context: Context) {

    private val dialogLayer: DialogLayer = AnyLayer.dialog(context)
        .contentView(R.layout.dialog_normal)
        .animStyle(DialogLayer.AnimStyle.ALPHA)
        .backgroundDimDefault()

    /**
     * @param showCancel   是否显示取消按钮
     */
    fun show(
        title: String,
        content: CharSequence,
        cancelText: String? = null,
        confirmText: String? = null,
        showCancel: Boolean = true,
        onCancel: () -> Unit = {},
        onConfirm: () -> Unit = {},
        cancelable: Boolean = true
    ) {
        // Returns early when dialogLayer.u() is true, so none of the bindings or callbacks below
        // are applied.
        if (dialogLayer.u()) return

        val layer: e_2 = dialogLayer
        layer.f {
            // Every view lookup is nullable and each use is null-safe. A null cancelText or
            // confirmText keeps the label from dialog_normal.
            val contentTv = it.n(R.id.tv_content) as TextView?
            val titleTv = it.n(R.id.tv_title) as TextView?
            cancelText?.let { text -> (it.n(R.id.tv_cancel) as TextView?)?.text = text }
            confirmText?.let { text -> (it.n(R.id.tv_confirm) as TextView?)?.text = text }

            titleTv?.text = title
            contentTv?.text = content

            (it.n(R.id.tv_cancel) as TextView?)?.setOnClickListener(ThrottleClickListener {
                // dialogLayer.i() runs before onCancel, and ThrottleClickListener wraps the click.
                dialogLayer.i()
                onCancel()
            })
            (it.n(R.id.tv_confirm) as TextView?)?.setOnClickListener(ThrottleClickListener {
                // Confirm only calls i() and onConfirm when tv_content was found. Otherwise the
                // click does nothing.
                contentTv?.let {
                    dialogLayer.i()
                    onConfirm()
                }
            })
            // GONE removes the cancel button's space from the layout, not just its drawing.
            if (!showCancel) {
                (it.n(R.id.tv_cancel) as TextView?)?.visibility = View.GONE
            }

            // The cancelable value is passed straight through on every show.
            dialogLayer.l0(cancelable)

        }
        layer.O()
    }

}
