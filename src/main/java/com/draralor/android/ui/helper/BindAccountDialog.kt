/*
 * Lists the user's bound accounts from a BindAccountResp and marks the first one as selected. The
 * adapter records taps in selectedAccount. Confirm passes the chosen account to block and then
 * dismisses. The dialog cannot be closed by touching outside it.
 */
package com.draralor.android.ui.helper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.draralor.android.R
import com.draralor.android.databinding.EnterNameDialogBinding
import com.draralor.android.resp.BindAccountItem
import com.draralor.android.resp.BindAccountResp
import com.brirotia.dialog.base.BaseDialog
import app.chat.mic.ThrottleClickListener

class BindAccountDialog(
    layoutId: Int,
    context: Context,
    private val resp: BindAccountResp,
    private val block: (BindAccountItem) -> Unit
) : BaseDialog<EnterNameDialogBinding>(layoutId, context) {

    /**
     * This is written by BindAccountAdapter on each tap. It stays null if the user confirms
     * without tapping.
     */
    var selectedAccount: BindAccountItem? = null

    val selectColor = Color.parseColor("#F2BA29")
    val normalColor = Color.parseColor("#BEBEBE")

    @SuppressLint("SetTextI18n")
    override fun bindView() {
        setCanceledOnTouchOutside(false)
        setWidthPercent(0.8f)
        val adapter = BindAccountAdapter(R.layout.item_rv_enter_name_dialog, this)
        dgBinding.rvBindAccount.adapter = adapter

        // first() throws on an empty list, which is why showBindAccountDialog only opens this
        // dialog when the list is non-empty. toMutableList copies the list but keeps the same item
        // objects, so this flag shows in the adapter.
        resp.list.first().select = true
        adapter.setDataList(resp.list.toMutableList())
        dgBinding.tvConfirm.setOnClickListener(ThrottleClickListener {
            // Without a tap, the preselected first row is the one highlighted, so it is used.
            if (selectedAccount == null) {
                selectedAccount = resp.list.first() // 默认选第一个
            }
            selectedAccount?.let {
                block(it)
            }
            dismiss()
        })
    }

}
