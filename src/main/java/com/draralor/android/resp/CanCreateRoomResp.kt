/*
 * Wraps one integer field, is_opengame, with no default or check.
 */
package com.draralor.android.resp

data class CanCreateRoomResp(
    val is_opengame:Int
)
