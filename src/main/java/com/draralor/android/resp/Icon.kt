/*
 * Immutable icon record: id, path, creation time string and integer used.
 */
package com.draralor.android.resp

data class Icon(
    val create_time: String,
    val id: Int,
    val path: String,
    val used: Int
)
