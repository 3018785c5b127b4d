/*
 * Handles a RoomInfoResp with an empty invoke body, so passing in a response has no effect.
 */
package com.draralor.android.net

import com.draralor.android.ui.chat.resp.RoomInfoResp

class RoomInfoSink : (RoomInfoResp) -> Unit {

    override fun invoke(resp:RoomInfoResp){

    }

}
