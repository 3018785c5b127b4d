package com.draralor.android.net

class RoomSettingFailure(private val failed:(Int) -> Unit) {

    /**
     * Forwards the Int unchanged to the failure handler.
     */
    operator fun invoke(i:Int){
        failed.invoke(i)
    }
}
