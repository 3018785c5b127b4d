/*
 * Builds a new MoreOptionDialog for the given activity each time it is invoked.
 */
package com.draralor.android.ui.chat.fragment

import com.draralor.android.R

class MoreOptionDialogFactory(
    private val activity: MyConversationActivity
) : () -> MoreOptionDialog {

    override fun invoke(): MoreOptionDialog {
        return MoreOptionDialog(activity)
    }
}
