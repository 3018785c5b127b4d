/*
 * Both fields are nullable strings, so each caller must handle either one being absent.
 */
package com.draralor.android.resp

data class GetCompLinkResp(
    val game_ewm: String?,
    val game_ewm_link: String?
)
