/*
 * Passes the list from a loaded qufu response to the dialog's gameQufuHelper and shows it; a null
 * response passes a null list.
 */
package com.draralor.android.ui.dialog

import com.draralor.android.resp.GameQufuResp

class GameQufuLoadedCallback(private val owner: QufuClickAction): ((GameQufuResp?) -> Unit) {
    override fun invoke(it: GameQufuResp?) {
        owner.dialog.gameQufuHelper.setDataList(it?.list)
        owner.dialog.gameQufuHelper.show()
    }
}
