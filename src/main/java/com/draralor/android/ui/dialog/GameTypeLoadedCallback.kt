/*
 * Stores the loaded game types on the dialog and fills gameTypeHelper with their names, so the
 * shown names and the stored items share the same order.
 */
package com.draralor.android.ui.dialog

import com.draralor.android.resp.GameTypeListResp
import app.logging.AppLogger

class GameTypeLoadedCallback(private val owner: GameTypeClickAction): ((GameTypeListResp?) -> Unit) {
    override fun invoke(it: GameTypeListResp?) {
        // Any exception while filling or showing the picker is only logged by message, so this
        // callback never throws to its caller.
        try {
            owner.dialog.gameTypes = it?.list
            owner.dialog.gameTypeHelper
                .setDataList(it?.list?.map { item -> item.name })
            owner.dialog.gameTypeHelper.show()
        } catch (e: Exception) {
            AppLogger.log("${e.message}")
        }
    }
}
