/*
 * Handles an Int with an empty invoke body, so values passed in have no effect.
 */
package com.draralor.android.net

class RoomIntSink : (Int) -> Unit {

    override fun invoke(i:Int){

    }
}
