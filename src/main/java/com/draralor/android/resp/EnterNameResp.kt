/*
 * Holds three nullable fields, so callers must null-check each before use.
 */
package com.draralor.android.resp

data class EnterNameResp(
    val home_id: Int?,
    val game_id: String?,
    val game_name: String?
)
