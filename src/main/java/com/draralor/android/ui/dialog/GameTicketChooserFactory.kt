/*
 * Each invoke returns a fresh GameTicketChooser bound to the dialog and its activity.
 */
package com.draralor.android.ui.dialog

class GameTicketChooserFactory(private val dialog: ChatCreateCompDialog) :
    () -> GameTicketChooser {
    override fun invoke(): GameTicketChooser {
        return GameTicketChooser(dialog = dialog, context = dialog.activity)
    }
}
