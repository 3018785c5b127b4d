/*
 * Pairs a give_img string with a give_name string in one immutable record.
 */
package com.draralor.android.resp

data class Give(
    val give_img: String,
    val give_name: String
)
