/*
 * Handles a create-room error code. Only 107 sets the tip dialog's confirm action and shows the
 * dialog; any other code does nothing here.
 */
package com.draralor.android.ui.dialog

import android.content.Intent
import com.draralor.android.ui.props.PropsMallAct

internal class PropsMallRedirect(
    private val dialog: ChatCreateCompDialog
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        // Error code 107 offers a way to the props mall
        if (i == 107) {
            // Confirm opens PropsMallAct and tags the launch with a from extra.
            dialog.tipDialog.confirm = {
                dialog.activity.startActivity(
                    Intent(
                        dialog.activity,
                        PropsMallAct::class.java
                    ).putExtra("from", "创建房间")
                )
            }
            dialog.tipDialog.show()
        }
    }
}
