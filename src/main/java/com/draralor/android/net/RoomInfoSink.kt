package com.draralor.android.net

import com.draralor.android.ui.chat.resp.RoomInfoResp

class RoomInfoSink {

    /**
     * Accepts a RoomInfoResp and does nothing with it.
     */
    operator fun invoke(resp:RoomInfoResp){

    }

}
