/*
 * Bottom picker for a game. On confirm it writes the picked name into the bind-account view,
 * stores the chosen item's id as gameIndex and resets the form.
 */
package com.draralor.android.ui.dialog

import android.content.Context
import android.widget.TextView
import com.draralor.android.R
import com.draralor.android.resp.ChooseGameItem
import com.brirotia.dialog.expand.BottomChooseDialog

class ChooseGameDialog(
    private val provider: ChooseGameDialogProvider,
    context: Context
) : BottomChooseDialog(context) {
    override fun title() = "选择游戏"

    override fun onConfirmClicked(text: String?, index: Int) {
        provider.dialog.findViewById<TextView?>(R.id.tv_bind_account)?.text = text
        // The index lines up with chooseGameItems because the names were mapped in list order. A
        // null list leaves gameIndex unchanged.
        provider.dialog.chooseGameItems?.let { items ->
            provider.dialog.gameIndex = (items[index] as ChooseGameItem).id
        }
        provider.dialog.resetForm()
    }
}
