package com.draralor.android.ui.dialog

import com.draralor.android.resp.GameQufuResp

class GameQufuLoadedCallback(private val owner: QufuClickAction): ((GameQufuResp?) -> Unit) {
    override fun invoke(it: GameQufuResp?) {
        // A null response gives the helper a null list, and the picker is still shown.
        getGameQufuHelperOf(owner.dialog).setDataList(it?.list)
        getGameQufuHelperOf(owner.dialog).show()
    }
}
