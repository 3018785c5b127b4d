/*
 * Holds one integer field, is_gz, read from a response body.
 */
package com.draralor.android.ui.chat.resp

data class IsFollowResp(
    val is_gz:Int
)
