/*
 * Each invoke creates a new JoinNumberChooser bound to the dialog and its activity.
 */
package com.draralor.android.ui.dialog

class JoinNumberChooserFactory(private val dialog: ChatCreateCompDialog) :
    () -> JoinNumberChooser {
    override fun invoke(): JoinNumberChooser {
        return JoinNumberChooser(dialog = dialog, context = dialog.activity)
    }

}
