/*
 * Applies a chosen bound account: stores its id as text in the dialog's gameTypeName and shows its
 * qufu and name.
 */
package com.draralor.android.ui.dialog

import com.draralor.android.resp.BindAccountItem

class BindAccountSelected(private val owner: CreateRoomClick): ((BindAccountItem) -> Unit) {
    override fun invoke(it: BindAccountItem) {
        owner.dialog.gameTypeName = it.id.toString()
        owner.tvGameQufu?.text = "${it.qufu}   昵称 ${it.name}"
    }
}
