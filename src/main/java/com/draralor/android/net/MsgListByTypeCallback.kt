/*
 * Forwards a non-null message list response to the success action, so that action never receives
 * null.
 */
package com.draralor.android.net

import com.draralor.android.ui.chat.resp.MsgListByTypeResp

class MsgListByTypeCallback(private val success:(MsgListByTypeResp)->Unit):(MsgListByTypeResp?)->Unit {
    override fun invoke(resp: MsgListByTypeResp?) {
        if (resp != null){
            success(resp)
        }
    }
}
