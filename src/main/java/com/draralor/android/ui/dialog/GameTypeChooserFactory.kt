/*
 * Each invoke builds a new GameTypeChooser for the dialog, using its activity as the context.
 */
package com.draralor.android.ui.dialog

class GameTypeChooserFactory(private val dialog: ChatCreateCompDialog) :
    () -> GameTypeChooser {
    override fun invoke(): GameTypeChooser {
        return GameTypeChooser(dialog = dialog, context = dialog.activity)
    }
}
