/*
 * Shows a reusable two-button text dialog built once per instance from dialog_normal, with a fade
 * animation and a dimmed background. Each show call fills the title, content and button texts
 * through bindData and wires both buttons. Each button dismisses the layer before calling the
 * caller's callback. Showing happens only after the binding block is registered.
 */
package com.draralor.android.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import per.goweii.anylayer.Layer
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

class SimpleTextDialog(private val context: Context) {

    /**
     * Built once at construction, so every show call on the same instance reuses this single
     * layer.
     */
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
        // Returns early when dialogLayer.isShow is true, so none of the bindings or callbacks below
        // are applied.
        if (dialogLayer.isShow) return

        val layer: Layer = dialogLayer
        layer.bindData {
            val contentTv = it.getView<TextView>(R.id.tv_content)
            val titleTv = it.getView<TextView>(R.id.tv_title)
            // A null cancelText or confirmText leaves that button's current text as it is.
            cancelText?.let { text -> it.getView<TextView>(R.id.tv_cancel)?.text = text }
            confirmText?.let { text -> it.getView<TextView>(R.id.tv_confirm)?.text = text }

            titleTv?.text = title
            contentTv?.text = content

            it.getView<TextView>(R.id.tv_cancel)?.setOnClickListener(ThrottleClickListener {
                // dialogLayer.dismiss() runs before onCancel, and ThrottleClickListener wraps the click.
                dialogLayer.dismiss()
                onCancel()
            })
            it.getView<TextView>(R.id.tv_confirm)?.setOnClickListener(ThrottleClickListener {
                // Confirm only calls dismiss() and onConfirm when tv_content was found. Otherwise the
                // click does nothing.
                contentTv?.let {
                    dialogLayer.dismiss()
                    onConfirm()
                }
            })
            if (!showCancel) {
                it.getView<TextView>(R.id.tv_cancel)?.visibility = View.GONE
            }

            dialogLayer.l0(cancelable)

        }
        // The bindData block is registered before show(), so the views are filled as the layer is
        // shown.
        layer.show()
    }

    /**
     * Callers can close the dialog without a button click, for example when the owning screen goes
     * away.
     */
    fun dismiss() {
        dialogLayer.dismiss()
    }
}
