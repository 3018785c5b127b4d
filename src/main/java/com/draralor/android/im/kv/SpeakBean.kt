/*
 * Mutable data holder pairing two integers, speaking and position, compared by value.
 */
package com.draralor.android.im.kv

data class SpeakBean(
    var speaking:Int,
    var position:Int
)
