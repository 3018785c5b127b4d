/*
 * Acts as an Int function type that hands each value unchanged to the wrapped failure lambda.
 */
package com.draralor.android.net

class RoomSettingFailure(private val failed:(Int) -> Unit) : (Int) -> Unit {

    override fun invoke(i:Int){
        failed.invoke(i)
    }
}
