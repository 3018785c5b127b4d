/*
 * On a tap, shows a fixed toast and changes no state.
 */
package com.draralor.android.ui.chat

import com.draralor.android.resp.toast

class EnterCompNotStartedAction : Function0<Unit> {
    override operator fun invoke() {
        toast("未到进入赛事时间")
    }
}
