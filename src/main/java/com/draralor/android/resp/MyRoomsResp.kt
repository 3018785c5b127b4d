/*
 * Carries a list of MyRoomItem values as a single response object.
 */
package com.draralor.android.resp

data class MyRoomsResp(
    val list: List<MyRoomItem>
)
