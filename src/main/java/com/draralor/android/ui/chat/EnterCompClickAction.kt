/*
 * Handles a throttled tap on the enter-competition button by choosing on the activity's gameName.
 * One game opens WebAct with the link, and the other passes qufu, gameEwmLink and gameEwm to
 * showEnterPop. Missing data only shows a toast, and any other gameName does nothing.
 */
package com.draralor.android.ui.chat

import android.content.Intent

import com.draralor.android.resp.toast
import com.draralor.android.ui.WebAct

class EnterCompClickAction(private val observer: EnterCompStateCallback) : Function0<Unit> {
    override operator fun invoke() {
        observer.act.run {
            // For "和平精英" only gameEwmLink is required; it goes to WebAct as the "url" extra with
            // isGo2GameRoom set to true, and gameEwm is not checked.
            if (gameName == "和平精英") {
                if (gameEwmLink.isEmpty()) {
                    toast("没有赛事链接")
                } else {
                    startActivity(
                        Intent(this, WebAct::class.java)
                            .putExtra("url", gameEwmLink)
                            .putExtra("isGo2GameRoom", true)
                    )
                }
            } else if (gameName == "王者荣耀") {
                // For "王者荣耀" both values must be non-empty; the link is checked first, so when
                // both are empty only the link toast appears.
                if (gameEwmLink.isEmpty()) {
                    toast("没有赛事链接")
                } else if (gameEwm.isEmpty()) {
                    toast("没有赛事二维码")
                } else {
                    showEnterPop(qufu, gameEwmLink, gameEwm)
                }
            }
        }
    }
}
