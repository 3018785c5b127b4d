/*
 * Groups three non-null strings, img, name and type, as one value.
 */
package com.draralor.android.resp

data class EntranceImg(
    val img:String,
    val name:String,
    val type:String
)
