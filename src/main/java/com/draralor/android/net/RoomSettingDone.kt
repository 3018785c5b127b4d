/*
 * Acts as a no-argument function whose invoke body is empty, so calling it does nothing.
 */
package com.draralor.android.net

class RoomSettingDone : () -> Unit {

    override fun invoke(){

    }
}
