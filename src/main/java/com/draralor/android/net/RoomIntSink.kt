package com.draralor.android.net

class RoomIntSink {

    /**
     * Accepts an Int and does nothing with it.
     */
    operator fun invoke(i:Int){

    }
}
