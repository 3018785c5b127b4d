/*
 * Opens a yes/no bottom chooser. ShowIdentityChooseDialog then writes the choice back through this
 * handler's dialog and text view.
 */
package com.draralor.android.ui.dialog

import android.widget.TextView

class IdentityClick(val dialog: ChatCreateCompDialog, val tvShowAvatarNickName: TextView) :
    () -> Unit {

    override fun invoke() {
        val chooseDialog = ShowIdentityChooseDialog(dialog.activity, this)
        chooseDialog.show()
        chooseDialog.setDataList(mutableListOf("是", "否"))
    }
}
