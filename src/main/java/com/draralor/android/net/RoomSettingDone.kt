package com.draralor.android.net

class RoomSettingDone {

    /**
     * Takes no input and does nothing when invoked.
     */
    operator fun invoke(){

    }
}
