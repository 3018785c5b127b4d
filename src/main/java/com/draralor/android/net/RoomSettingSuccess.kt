/*
 * Accepts any result, including null, and ignores it in favour of calling the no-argument lambda.
 */
package com.draralor.android.net

class RoomSettingSuccess(private val success:() -> Unit) : (Any?) -> Unit {

    override fun invoke(result:Any?){
        success.invoke()
    }
}
