/*
 * Holds the blacklist check result as a single integer, is_black.
 */
package com.draralor.android.resp

data class IsInBlackListResp(
    val is_black: Int
)
