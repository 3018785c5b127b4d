/*
 * A handler of the same type as CompRoomListCallback that ignores any response.
 */
package com.draralor.android.net

import com.draralor.android.resp.CompRoomListResp

val CompRoomListNoOp: (CompRoomListResp?) -> Unit = {}
