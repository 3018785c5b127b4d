/*
 * Groups three lists: Banner entries, Game entries and plain roll_list strings.
 */
package com.draralor.android.resp

data class HomeResp(
    val banner: List<Banner>,
    val games: List<Game>,
    val roll_list: List<String>
)
