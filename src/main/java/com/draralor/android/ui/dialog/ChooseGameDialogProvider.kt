/*
 * Builds a new ChooseGameDialog on the owning dialog's activity on every call.
 */
package com.draralor.android.ui.dialog

class ChooseGameDialogProvider(val dialog: ChatCreateCompDialog) : () -> ChooseGameDialog {
    override fun invoke() = ChooseGameDialog(this, dialog.activity)
}
