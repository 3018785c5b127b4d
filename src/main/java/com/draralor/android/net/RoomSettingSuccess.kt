package com.draralor.android.net

class RoomSettingSuccess(private val success:() -> Unit) {

    /**
     * The result is ignored, so any value, including null, triggers success.
     */
    operator fun invoke(result:Any?){
        success.invoke()
    }
}
