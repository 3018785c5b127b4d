/*
 * Each invoke builds a new GameQufuChooser, using the dialog's activity as its context.
 */
package com.draralor.android.ui.dialog

class GameQufuChooserFactory(private val dialog: ChatCreateCompDialog) :
    () -> GameQufuChooser {
    override fun invoke(): GameQufuChooser {
        return GameQufuChooser(dialog = dialog, context = dialog.activity)
    }

}
