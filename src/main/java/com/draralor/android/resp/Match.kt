/*
 * Pairs a string match_id with the match name.
 */
package com.draralor.android.resp

data class Match(
    val match_id: String,
    val name: String
)
