/*
 * Holds one goods entry with its id, name and img string.
 */
package com.draralor.android.resp

data class GoodsFl(
    val id: Int,
    val name: String,
    val img: String
)
