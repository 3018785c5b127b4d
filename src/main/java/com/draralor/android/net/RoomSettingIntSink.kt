/*
 * Handles an Int with an empty invoke body, so any value it receives is dropped.
 */
package com.draralor.android.net

class RoomSettingIntSink : (Int) -> Unit {

    override fun invoke(i:Int){

    }
}
